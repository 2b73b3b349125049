/*
 * Small composables drawn over the maps screen's map: a labelled white button that every control
 * uses, the tappable search field, the top-end column of map controls, the centre cross-hair with
 * the toast stack, and the sheet's drag handle. The controls overlay turns taps into view-model
 * calls. For layers and reports, updateCameraPosition() runs first, before the selector opens or
 * the camera position is read.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.Toasts
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapControlsVertical
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionsViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pois.model.POIToastContext

/** A labelled map button: its text is its content description too. */
@Composable
internal fun MapButton(label: String, onClick: () -> Unit) {
    // The background comes before the button's own styling, giving a white pill with 8dp corners
    // behind the text button.
    TextButton(
        onClick = onClick,
        modifier = Modifier.background(Color.White, RoundedCornerShape(8.dp)).semantics { contentDescription = label },
    ) { Text(label) }
}

/** The search bar of a map's top bar: [text], or its label while empty; a tap opens the search. */
@Composable
internal fun RowScope.MapSearchField(text: String, onClick: () -> Unit) {
    // The label is read once, so the same string serves as both the empty-field placeholder and
    // the accessibility description.
    val searchLabel = stringResource(R.string.search_description)
    // weight(1f) lets the field take the row's spare width. clickable comes before padding, so the
    // 12dp padding is part of the tap area.
    Text(
        text.ifEmpty { searchLabel },
        Modifier.weight(1f).background(Color.White, RoundedCornerShape(24.dp)).clickable(onClick = onClick)
            .semantics { contentDescription = searchLabel }.padding(12.dp),
    )
}

/** The map's controls at the top end: layers (the map selector), my location, locate me (its sheet), north up and aerial 3D, through the first commit's callback objects (MapSelectorShowAction, ShowMyLocationAction, BearingClickedAction, Aerial3DAction). */
@Composable
internal fun MapsControlsOverlay(
    areMapControlsVisible: Boolean,
    bearing: Double,
    mapControlViewModel: MapControlViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
    createReportViewModel: CreateReportViewModel,
    updateCameraPosition: () -> Unit,
    locationMode: LocationMode,
    @Suppress("UNUSED_PARAMETER") isCompassVisible: Boolean,
    isLocationTracking: Boolean,
    @Suppress("UNUSED_PARAMETER") isCreatingReport: Boolean,
) {
    // With the controls hidden, nothing is composed, not even the box.
    if (!areMapControlsVisible) return
    Box(Modifier.fillMaxSize().padding(top = 72.dp, end = 16.dp)) {
        Column(Modifier.align(Alignment.TopEnd), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.End) {
            // The camera position is updated first. A new MapSelectorShowAction is then built and
            // invoked on each tap.
            MapButton(stringResource(R.string.maps_layers)) {
                updateCameraPosition()
                MapSelectorShowAction(mapSelectorViewModel)()
            }
            // Example: when not tracking, the label is plain whatever the mode. When tracking in
            // Compass mode, it is the compass label. When tracking in any other mode, it is the
            // following label.
            val location = when {
                !isLocationTracking -> R.string.maps_my_location
                locationMode == LocationMode.Compass -> R.string.maps_my_location_compass
                else -> R.string.maps_my_location_following
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                MapButton(stringResource(R.string.maps_locate_me), mapControlViewModel::showLocateMe)
                MapButton(stringResource(location), ShowMyLocationAction(mapControlViewModel))
            }
            // The button appears only while the bearing is not exactly 0.0. A bearing of 0.5 shows
            // it, and it disappears once the bearing is reset to 0.0.
            if (bearing != 0.0) MapButton(stringResource(R.string.maps_north_up), BearingClickedAction(mapControlViewModel))
            // Shown here unconditionally, unlike ActionBar, which shows it only when expanded and
            // available.
            MapButton(stringResource(R.string.maps_aerial_3d), Aerial3DAction(mapControlViewModel))
            // The report button is also always shown here.
            MapButton(stringResource(R.string.create_report_title)) {
                updateCameraPosition()
                // The report's point comes from the first part of cameraPosition, read after the
                // update above, through latitude() and longitude(). If either the position or its
                // first part is null, null is passed.
                createReportViewModel.onCreateReportClick(mapControlViewModel.cameraPosition.value?.first?.let { Coordinates(it.latitude(), it.longitude()) })
            }
        }
    }
}

/** Above the map: the precise point's cross-hair when precise point info is on, and the screen's (POI) toasts. */
@Composable
internal fun MapsOverlayContent(
    @Suppress("UNUSED_PARAMETER") pinDetailsViewModel: PinDetailsViewModel,
    mapOptionsViewState: MapOptionsViewState,
    @Suppress("UNUSED_PARAMETER") isNearbySearch: Boolean,
    toasts: List<Toast>,
) {
    // A full-size box lets its children align to the map's centre and bottom.
    Box(Modifier.fillMaxSize()) {
        if (mapOptionsViewState.showPrecisePointInfo) MapControlsVertical(Modifier.align(Alignment.Center))
        // Toasts whose message is 0 are dropped before drawing, since 0 is no resource id.
        Box(Modifier.align(Alignment.BottomCenter)) { Toasts(PaddingValues(16.dp), toasts.filter { it.message != 0 }, POIToastContext) }
    }
}

/** The bottom sheet's drag handle. */
@Composable
internal fun MapsSheetHandle() {
    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // A 32×4dp grey bar with 2dp corners, centred in a full-width strip with 8dp above and
        // below.
        Box(Modifier.align(Alignment.Center).size(width = 32.dp, height = 4.dp).background(Color.Gray, RoundedCornerShape(2.dp)))
    }
}
