package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.foundation.layout.Arrangement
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
import uk.co.norralio.material.component.OsSnackbarData
import uk.co.norralio.material.component.OsSnackbarHost
import uk.co.norralio.material.component.OsSnackbarHostState
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.LocationItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.QuickAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/** The create-route screen's snackbars (CreateRouteSnackbarContent draws them). */
sealed class CreateRouteSnackbar : OsSnackbarData {
    /** The route's activity type can't be snapped to paths. */
    data object UnsupportedActivity : CreateRouteSnackbar() {
        override val title: Int get() = R.string.create_route_unsupported_activity
    }

    /** No path joins the two points: they are joined by a straight leg. */
    data object ConnectionBetweenPoints : CreateRouteSnackbar() {
        override val title: Int get() = R.string.create_route_connection_between_points
    }
}

@Composable
internal fun UnsupportedActivitySnackbar() = SnackbarText(R.string.create_route_unsupported_activity)

@Composable
internal fun ConnectionBetweenPointsSnackbar() = SnackbarText(R.string.create_route_connection_between_points)

@Composable
private fun SnackbarText(text: Int) {
    Text(stringResource(text), Modifier.fillMaxWidth().padding(16.dp))
}

/** The snackbar host of the screen's scaffold: its snackbars as CreateRouteSnackbarContent draws them. */
@Composable
internal fun Snackbar(snackbarHostState: OsSnackbarHostState) {
    OsSnackbarHost(hostState = snackbarHostState) { snackbar -> CreateRouteSnackbarContent(snackbar) }
}

/** The quick actions over the route, one button each; a tap hands the action to [onClick]. */
@Composable
internal fun List<QuickAction>.QuickActions(onClick: (QuickAction) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        forEach { action -> TextButton(onClick = { onClick(action) }) { Text(stringResource(action.labelResId)) } }
    }
}

/**
 * The selected waypoint (or the picked place) over the map: its name, its coordinates (a tap copies them), more
 * details (its sheet) and close (the selection is cleared). Nothing while none is selected.
 */
@Composable
internal fun WaypointSnackBar(
    selectedWaypoint: WaypointItem?,
    selectedLocation: LocationItem?,
    @Suppress("UNUSED_PARAMETER") viewState: CreateRouteViewState?,
    onMoreDetailsClicked: (WaypointItem.Key) -> Unit,
    onWaypointValueClicked: (String) -> Unit,
    onWaypointSelected: (WaypointItem?) -> Unit,
) {
    val coordinates = selectedWaypoint?.coordinates ?: selectedLocation?.coordinates ?: return
    val value = String.format(Locale.ROOT, "%.5f, %.5f", coordinates.latitude, coordinates.longitude)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        (selectedWaypoint as? WaypointItem.Key)?.name?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onWaypointValueClicked(value) }, modifier = Modifier.weight(1f)) { Text(value) }
            (selectedWaypoint as? WaypointItem.Key)?.let { key ->
                TextButton(onClick = { onMoreDetailsClicked(key) }) { Text(stringResource(R.string.waypoints_edit_button)) }
            }
            TextButton(onClick = { onWaypointSelected(null) }) { Text(stringResource(R.string.toast_message_generic_close)) }
        }
    }
}
