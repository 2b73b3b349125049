package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.map.model.LocationMode

/**
 * The map's action bar: the map layers, my location (named by its mode), north up while the map is turned, and the
 * expand toggle; expanded, aerial 3D (where the map has it) and a path-condition report (where one can be made).
 */
@Composable
fun ActionBar(
    modifier: Modifier,
    bearing: State<Double>,
    locationMode: LocationMode,
    isExpanded: Boolean,
    is3DAvailable: Boolean,
    reportAvailable: Boolean,
    zoomToMyLocation: () -> Unit,
    onExpansionClicked: () -> Unit,
    reset3DMode: () -> Unit,
    resetBearing: () -> Unit,
    onSearchClicked: () -> Unit,
    createReport: () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.End) {
        MapButton(stringResource(R.string.maps_layers), onSearchClicked)
        val location = if (locationMode == LocationMode.Compass) R.string.maps_my_location_compass else R.string.maps_my_location
        MapButton(stringResource(location), zoomToMyLocation)
        if (bearing.value != 0.0) MapButton(stringResource(R.string.maps_north_up), resetBearing)
        MapButton(stringResource(R.string.maps_more_controls), onExpansionClicked)
        if (isExpanded && is3DAvailable) MapButton(stringResource(R.string.maps_aerial_3d), reset3DMode)
        if (isExpanded && reportAvailable) MapButton(stringResource(R.string.create_report_title), createReport)
    }
}

/** The map data's attribution beside the action bar (its info button). */
@Composable
fun ActionBarAttributionContent(onAttributionClicked: () -> Unit) = AttributionBar(onAttributionClicked = onAttributionClicked)
