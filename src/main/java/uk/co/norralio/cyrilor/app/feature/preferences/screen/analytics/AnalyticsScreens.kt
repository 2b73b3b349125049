/*
 * Draws the analytics preferences page from an AnalyticsViewModel. The page shows one switch row
 * per item, with an optional description under it. Toggling a row calls back into the view model,
 * which stores the choice and publishes a fresh item list that recomposes the rows. A Back event
 * from the view model pops the navigator.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.utils.EventEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.Navigation

/** The settings graph's Analytics destination. */
@Composable
fun AnalyticsScreen() {
    // The view model comes from Hilt, scoped to the current navigation entry.
    AnalyticsScreens(hiltViewModel())
}

/** A switch with its description for each analytics item of [analyticsViewModel]. */
@Composable
fun AnalyticsScreens(analyticsViewModel: AnalyticsViewModel) {
    // The navigator is remembered across recompositions so the event handler below can use it.
    val navigator by rememberNavigator()
    // Collection pauses while the screen's lifecycle is below started.
    val items by analyticsViewModel.items.collectAsStateWithLifecycle()
    // Each navigation event is handled once. Only Back is acted on, and any other event is
    // ignored.
    EventEffect(analyticsViewModel.navigation) { navigation ->
        if (navigation is Navigation.Back) navigator.navigateBack()
    }
    // The toolbar's back arrow goes through the view model, so leaving arrives as the Back event
    // above.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OsMaterialToolbar(title = stringResource(R.string.preference_analytics), onBackPressed = analyticsViewModel::onBackClicked) },
        contentWindowInsets = safeWindowInsets(),
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // Each row is toggleable as a whole, with the switch role, so a tap anywhere on it
            // calls onItemChecked with the flipped value.
            items.forEach { checkable ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .toggleable(checkable.isChecked, role = Role.Switch) { analyticsViewModel.onItemChecked(checkable.item, it) }
                        .padding(16.dp, 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title takes the spare width, pushing the switch to the end.
                    Text(stringResource(checkable.item.titleResId), modifier = Modifier.weight(1f))
                    // The switch has no handler, so the row is the only tap target and a tap is
                    // not handled twice.
                    Switch(checked = checkable.isChecked, onCheckedChange = null)
                }
                // A description is drawn only for items that have one.
                checkable.item.descriptionResId?.let { AnalyticsDescription(stringResource(it)) }
            }
        }
    }
}

/** A description under a preference, in the body style. */
@Composable
fun AnalyticsDescription(text: String) {
    // Horizontal padding of 16 lines the text up with the rows above.
    Text(text = text, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
}
