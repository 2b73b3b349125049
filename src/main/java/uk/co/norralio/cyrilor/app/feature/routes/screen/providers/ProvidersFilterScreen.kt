/*
 * Shows the providers filter sheet: a search field whose text is written straight into the view
 * model's query, which reloads the providers, and below it those providers as checkbox rows under
 * their initials. Tapping a row passes the provider and its new checked value to select, then
 * closes the sheet. providersListContent builds the rows from the grouped map and the selected id.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.providers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.trail.core.model.metadata.Provider

/** The providers filter sheet: a name search over the providers, listed by initial, one to keep to. */
@Composable
fun ProvidersFilterScreen(
    viewModel: ProvidersViewModel,
    onClose: () -> Unit,
) {
    // Each flow is collected only while the screen's lifecycle is at least started; providers is
    // an empty map until the first load ends.
    val query by viewModel.query.collectAsStateWithLifecycle()
    val providers by viewModel.providers.collectAsStateWithLifecycle()
    val selected by viewModel.selected.collectAsStateWithLifecycle()
    Column {
        OutlinedTextField(
            value = query,
            onValueChange = { viewModel.query.value = it },
            modifier = Modifier.fillMaxWidth().padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            singleLine = true,
        )
        LazyColumn {
            // select launches its own coroutine, so onClose runs at once and does not wait for the
            // filter update.
            providersListContent(providers, selected) { provider, isSelected ->
                viewModel.select(provider, isSelected)
                onClose()
            }
        }
    }
}

internal fun LazyListScope.providersListContent(
    providers: Map<String, List<Provider>>,
    selected: String,
    onSelect: (Provider, Boolean) -> Unit,
) {
    // The map keeps the view model's order: names sorted without regard to case, then grouped by
    // upper-cased first letter, so "alpine", "Avon", "beacon" give a header A over alpine and
    // Avon, then a header B over beacon.
    providers.forEach { (initial, group) ->
        item(key = "initial $initial") {
            Text(
                text = initial,
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.label,
                modifier = Modifier.padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            )
        }
        // Keys must be unique across the whole list; the "initial " prefix keeps header keys apart
        // from provider ids, and the view model drops providers without an id, so orEmpty only
        // satisfies the type.
        items(group, key = { it.id.orEmpty() }) { provider ->
            val isSelected = provider.id == selected
            // toggleable hands over the new value, so tapping the chosen provider passes false,
            // which select turns into an empty organiser list.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .toggleable(value = isSelected, role = Role.Checkbox, onValueChange = { onSelect(provider, it) })
                    .padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = provider.name.orEmpty(), modifier = Modifier.weight(1f))
                // With a null onCheckedChange the box only shows the state; the Row's toggleable
                // takes the taps.
                Checkbox(checked = isSelected, onCheckedChange = null)
            }
        }
    }
}
