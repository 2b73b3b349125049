/*
 * Provides the marketing preferences page and its single switch row. The destination wraps its
 * content in the app's Screen. MarketingItem is stateless: it shows the item's checked state and
 * hands each toggle's new value to the caller, which must pass back an updated item for the switch
 * to move.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.CheckableItem
import uk.co.norralio.cyrilor.app.feature.settings.model.MarketingItem

/** The settings graph's MarketingPreferences destination. */
@Composable
fun MarketingPreferencesScreen() {
    // Screen wraps the content composable, which takes no arguments.
    Screen { MarketingPreferencesScreenContent() }
}

/** One marketing switch; toggling it hands the new state to [onItemChecked]. */
@Composable
fun MarketingItem(item: CheckableItem<MarketingItem>, onItemChecked: (Boolean) -> Unit) {
    // The whole row is toggleable, so a tap anywhere passes the flipped value, e.g. false when the
    // item is on.
    Row(
        modifier = Modifier.fillMaxWidth()
            .toggleable(value = item.isChecked, role = Role.Switch, onValueChange = onItemChecked)
            .padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is the same fixed string for every item, not one taken from the item.
        Text(stringResource(R.string.marketing_preferences_title), modifier = Modifier.weight(1f))
        // The switch has no handler, so the row stays the only tap target.
        Switch(checked = item.isChecked, onCheckedChange = null)
    }
}
