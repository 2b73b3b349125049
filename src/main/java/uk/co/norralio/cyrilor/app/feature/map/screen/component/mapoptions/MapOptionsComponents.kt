package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.model.MapItems
import uk.co.norralio.cyrilor.app.feature.map.model.Option
import uk.co.norralio.cyrilor.app.feature.map.model.Section
import uk.co.norralio.cyrilor.app.feature.map.model.SectionDivider

/** The heading of a group of map options. */
@Composable
fun MapOptionsSectionTitle(text: String) {
    Text(text, Modifier.padding(vertical = 8.dp))
}

/**
 * One row of the map options list (MapOptionsListContent): a section's heading, a divider, the mini compass (a tap
 * switches it), precise point info (a switch, for premium users), the map legends or Create Route's reverse route and
 * route styling.
 */
@Composable
internal fun mapOptionsItemContent(
    index: Int,
    option: Option,
    options: List<Option>,
    onOptionClick: (Option) -> Unit,
    onRecordClick: () -> Unit,
    onFollowClick: () -> Unit,
    onStopClick: () -> Unit,
    onRouteClick: () -> Unit,
    onLegendClick: () -> Unit,
    isRecording: Boolean,
    onCompassToggle: (Boolean) -> Unit,
    showPreciseInfo: Boolean,
    showWaypoints: Boolean,
    onWaypointClick: (Boolean) -> Unit,
    onReverseClick: () -> Unit,
    isPremium: Boolean,
    onPreciseInfoToggle: (Boolean) -> Unit,
    onStyleClick: () -> Unit,
) {
    when (option) {
        is Section -> MapOptionsSectionTitle(stringResource(option.titleRes))
        // a divider only between two groups, not at the list's top
        is SectionDivider -> if (index > 0 && index < options.lastIndex) HorizontalDivider()
        MapItems.ShowMiniCompass -> OptionRow(R.string.map_option_show_compass, null, true) { onOptionClick(option) }
        MapItems.ShowPrecisePointInfo ->
            OptionRow(R.string.map_option_precise_point_info, showPreciseInfo, isPremium) { onPreciseInfoToggle(!showPreciseInfo) }
        MapItems.MapLegends -> OptionRow(R.string.maps_legends, null, true, onLegendClick)
        MapItems.ReverseRoute -> OptionRow(R.string.route_plot_reverse, null, true, onReverseClick)
        MapItems.RouteStyling -> OptionRow(R.string.route_plot_styling, null, true, onStyleClick)
        else -> Unit
    }
}

@Composable
private fun OptionRow(title: Int, checked: Boolean?, enabled: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(title), Modifier.weight(1f))
        if (checked != null) Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}
