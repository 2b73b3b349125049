package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The followed route's selected key waypoint over the tracking map: its name, its coordinates (a tap hands them to
 * [onGetDirectionsClicked], which copies them), more details and close (the selection is cleared). Nothing while none of
 * [waypoints] is selected.
 */
@Composable
internal fun WaypointSnackBar(
    waypoints: List<WaypointItem.Key>?,
    selectedWaypoint: WaypointItem.Key?,
    onMoreDetailsClicked: (WaypointItem.Key) -> Unit,
    onGetDirectionsClicked: (String) -> Unit,
    unSelectWaypoint: (WaypointItem?) -> Unit,
) {
    val waypoint = selectedWaypoint?.takeIf { waypoints.orEmpty().contains(it) } ?: return
    val value = String.format(Locale.ROOT, "%.5f, %.5f", waypoint.coordinates.latitude, waypoint.coordinates.longitude)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(waypoint.name)
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onGetDirectionsClicked(value) }, modifier = Modifier.weight(1f)) { Text(value) }
            TextButton(onClick = { onMoreDetailsClicked(waypoint) }) { Text(stringResource(R.string.edit_waypoint_details)) }
            TextButton(onClick = { unSelectWaypoint(null) }) { Text(stringResource(R.string.toast_message_generic_close)) }
        }
    }
}
