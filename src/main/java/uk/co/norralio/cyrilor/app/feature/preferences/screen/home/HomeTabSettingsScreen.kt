/*
 * Lets the user pick the bottom navigation tab the app starts on. TabsSelector is stateless: it
 * marks the tab equal to selected and reports taps. The caller stores the choice and passes the
 * new selection back.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import uk.co.norralio.cyrilor.app.feature.preferences.model.Tab

/** The home-tab setting: which bottom navigation tab the app starts on. */
@Composable
fun HomeSettingsScreen() {
    // The destination delegates all of its content and state to homeTabSettingsScreen.
    homeTabSettingsScreen()
}

/** One radio row a tab, [selected] checked; a tap hands its tab to [onTabSelected]. */
@Composable
fun TabsSelector(
    modifier: Modifier,
    tabs: List<Tab>,
    selected: Tab,
    onTabSelected: (Tab) -> Unit,
) {
    // The caller's modifier applies to the whole column, not to each row.
    Column(modifier = modifier) {
        // Rows follow the list's order, one per tab. A selected tab that is not in the list leaves
        // every radio button unchecked.
        tabs.forEach { tab ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = tab == selected, role = Role.RadioButton, onClick = { onTabSelected(tab) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio button has no handler, so the selectable row takes the tap and
                // announces the radio role.
                RadioButton(selected = tab == selected, onClick = null)
                // The label comes from the tab's string resource.
                Text(text = stringResource(tab.title))
            }
        }
    }
}
