/*
 * Shows the route sort orders as a list of radio rows and passes the picked one back.
 * SortOptionsFilterScreen reads the view model's selected order and its options, then hands them
 * to SortOptions, which fills a LazyColumn through sortOptionsListContent. A row tap first passes
 * the option to the view model, then closes the sheet. Each option's label comes from a private
 * extension that maps it to a string resource.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.R
import uk.co.norralio.model.route.SortOption

/** The sort-options sheet: choosing an order keeps it in the route filter and closes the sheet. */
@Composable
fun SortOptionsFilterScreen(
    viewModel: SortOptionsViewModel,
    onClose: () -> Unit,
) {
    // Collected only while the lifecycle is at least started, so the marked row follows the
    // filter's sort option whenever it changes.
    val selected by viewModel.selected.collectAsStateWithLifecycle()
    // select only launches the filter update and returns, so onClose runs without waiting for the
    // new order to be stored.
    SortOptions(
        options = viewModel.options,
        selected = selected,
        onSelect = {
            viewModel.select(it)
            onClose()
        },
    )
}

/** One row an order, the chosen one marked. */
@Composable
fun SortOptions(
    modifier: Modifier = Modifier,
    options: List<SortOption>,
    selected: SortOption,
    onSelect: (SortOption) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        sortOptionsListContent(options, selected, onSelect)
    }
}

/**
 * As an extension on LazyListScope, it can add these rows to any lazy list, not only the one
 * SortOptions builds.
 */
internal fun LazyListScope.sortOptionsListContent(
    options: List<SortOption>,
    selected: SortOption,
    onSelect: (SortOption) -> Unit,
) {
    // Options are keyed by their key, so keys must differ between options, since a lazy list
    // rejects duplicate keys.
    items(options, key = { it.key }) { option ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(selected = option == selected, role = Role.RadioButton, onClick = { onSelect(option) })
                .padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With onClick null the radio button takes no taps itself; the whole row's selectable
            // modifier handles the click and reports the radio role.
            RadioButton(selected = option == selected, onClick = null)
            Text(text = stringResource(option.label), modifier = Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * The when has no else branch, so adding a SortOption stops the build until it is given a label
 * here.
 */
private val SortOption.label: Int
    get() = when (this) {
        SortOption.PopularDesc -> R.string.sort_option_most_popular
        SortOption.NearestMe -> R.string.sort_option_nearest_me
        SortOption.DistanceAsc -> R.string.sort_option_distance_asc
        SortOption.DistanceDesc -> R.string.sort_option_distance_desc
        SortOption.AscentAsc -> R.string.sort_option_ascent_asc
        SortOption.AscentDesc -> R.string.sort_option_ascent_desc
    }
