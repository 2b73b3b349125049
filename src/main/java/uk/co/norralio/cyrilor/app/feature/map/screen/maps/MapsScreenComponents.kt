package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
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
import pl.solnobex.maps.compose.MapState
import pl.solnobex.maps.compose.animation.MapViewportState
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.Toasts
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.screen.component.RecordButton
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionDetailsSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.title
import uk.co.norralio.model.map.Coordinates
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.RecordButtonState
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionsViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorComponents
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsBottomSheet
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsBottomSheet
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.model.SearchViewState

/** A labelled map button: its text is its content description too. */
@Composable
internal fun MapButton(label: String, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.background(Color.White, RoundedCornerShape(8.dp)).semantics { contentDescription = label },
    ) { Text(label) }
}

/** The search bar of a map's top bar: [text], or its label while empty; a tap opens the search. */
@Composable
internal fun RowScope.MapSearchField(text: String, onClick: () -> Unit) {
    val searchLabel = stringResource(R.string.search_description)
    Text(
        text.ifEmpty { searchLabel },
        Modifier.weight(1f).background(Color.White, RoundedCornerShape(24.dp)).clickable(onClick = onClick)
            .semantics { contentDescription = searchLabel }.padding(12.dp),
    )
}

/**
 * The maps screen's top bar: the search bar (the query or the picked result; a tap opens the search, the clear
 * button clears it), the map options button and, while it shows, the mini compass (a tap turns the map north up).
 */
@Composable
internal fun MapsTopBar(
    searchViewModel: SearchViewModel,
    viewModel: MapsViewModel,
    @Suppress("UNUSED_PARAMETER") miniCompassViewModel: MiniCompassViewModel,
    controlViewModel: MapControlViewModel,
    onSearchClicked: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onAttributionClicked: () -> Unit,
    isCompassVisible: Boolean,
    @Suppress("UNUSED_PARAMETER") isMapOptionsVisible: Boolean,
    searchState: SearchViewState,
    @Suppress("UNUSED_PARAMETER") isNearbySearch: Boolean,
    mapOptionsViewState: MapOptionsViewState,
) {
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MapSearchField(searchState.query, onSearchClicked)
        if (searchState.selectedResult != null) {
            MapButton(stringResource(R.string.maps_clear_search)) {
                searchViewModel.onClearSearch()
            }
        }
        MapButton(stringResource(R.string.maps_map_options)) { controlViewModel.showMapOptions(MapOptionContext.Maps) }
        if (isCompassVisible || mapOptionsViewState.showCompass) {
            MapButton(stringResource(R.string.maps_mini_compass)) { controlViewModel.onBearingClicked() }
        }
    }
}

/** The map's controls at the top end: layers (the map selector), my location, locate me (its sheet), north up and aerial 3D. */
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
    if (!areMapControlsVisible) return
    Box(Modifier.fillMaxSize().padding(top = 72.dp, end = 16.dp)) {
        Column(Modifier.align(Alignment.TopEnd), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.End) {
            MapButton(stringResource(R.string.maps_layers)) {
                updateCameraPosition()
                mapSelectorViewModel.show()
            }
            val location = when {
                !isLocationTracking -> R.string.maps_my_location
                locationMode == LocationMode.Compass -> R.string.maps_my_location_compass
                else -> R.string.maps_my_location_following
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                MapButton(stringResource(R.string.maps_locate_me), mapControlViewModel::showLocateMe)
                MapButton(stringResource(location), mapControlViewModel::onShowMyLocationClicked)
            }
            if (bearing != 0.0) MapButton(stringResource(R.string.maps_north_up), mapControlViewModel::onBearingClicked)
            MapButton(stringResource(R.string.maps_aerial_3d), mapControlViewModel::onAerial3DClicked)
            MapButton(stringResource(R.string.create_report_title)) {
                updateCameraPosition()
                createReportViewModel.onCreateReportClick(mapControlViewModel.cameraPosition.value?.first?.let { Coordinates(it.latitude(), it.longitude()) })
            }
        }
    }
}

/** The record button at the bottom start: with its label when expanded, its icon alone when collapsed. */
@Composable
internal fun MapsRecordButton(isVisible: Boolean, viewModel: MapsViewModel, recordButtonState: RecordButtonState) {
    if (!isVisible) return
    RecordButton(recordButtonState, viewModel::onRecordClicked, Modifier.padding(16.dp))
}

/** The bottom sheet's body for the open closable sheet: pin details, the map selector or the map legends. */
@Composable
internal fun ColumnScope.MapsSheetContent(
    sheet: MapClosableSheetState?,
    mainActivityViewModel: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") mapControlViewModel: MapControlViewModel,
    bottomSheetState: OsMaterialBottomSheetState,
    pinDetailsViewModel: PinDetailsViewModel,
    pathConditionsViewModel: PathConditionsViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
    mapLegendsViewModel: MapLegendsViewModel,
    @Suppress("UNUSED_PARAMETER") mapState: MapState,
    setMinimumHeight: (Float) -> Unit,
) {
    when (sheet) {
        is PinDetailsViewState -> PinDetailsBottomSheet(sheet, bottomSheetState, setMinimumHeight, pinDetailsViewModel)
        is PathConditionDetails -> PathConditionDetailsSheet(
            sheet,
            { pathConditionsViewModel.onPathConditionAnswered(it, true) },
            { pathConditionsViewModel.onPathConditionAnswered(it, false) },
            pathConditionsViewModel::onPathConditionDetailsDismissed
        )
        is MapSelectorViewState -> MapSelectorComponents(null, sheet, mainActivityViewModel::onBenefitSelected, setMinimumHeight)
        is MapLegendsViewState -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.maps_legends), Modifier.weight(1f))
                MapButton(stringResource(R.string.toast_message_generic_close), mapLegendsViewModel::onMapLegendsDismissed)
            }
            sheet.legends.forEach { (country, legends) ->
                Text(stringResource(country))
                legends.forEach { legend -> Text(stringResource(legend.name), Modifier.padding(start = 16.dp)) }
            }
        }
    }
}

/** What is drawn on the map itself (the pins, path conditions): the map stand-in draws no content of its own, so the path conditions in view and the pins are listed at its start. */
@Composable
internal fun MapsMapContent(
    pinDetailsViewModel: PinDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") mapState: MapState,
    @Suppress("UNUSED_PARAMETER") mapViewportState: MapViewportState,
    pathConditionsViewModel: PathConditionsViewModel,
    pins: List<Pin>,
    @Suppress("UNUSED_PARAMETER") pinDetailsViewState: PinDetailsViewState?,
    moreButtons: @Composable ColumnScope.() -> Unit = {},
) {
    val pathConditions by pathConditionsViewModel.pathConditions.collectAsStateWithLifecycle()
    Box(Modifier.fillMaxSize().padding(start = 16.dp)) {
        Column(Modifier.align(Alignment.CenterStart), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            pathConditions.forEach { condition ->
                MapButton(stringResource(condition.category.title())) { pathConditionsViewModel.onPathConditionClicked(condition.id) }
            }
            pins.forEach { pin -> MapButton(pin.name) { pinDetailsViewModel.onPinSelected(pin) } }
            moreButtons()
        }
    }
}

/** Above the map: the precise point's cross-hair when precise point info is on, and the screen's toasts. */
@Composable
internal fun MapsOverlayContent(
    @Suppress("UNUSED_PARAMETER") pinDetailsViewModel: PinDetailsViewModel,
    mapOptionsViewState: MapOptionsViewState,
    @Suppress("UNUSED_PARAMETER") isNearbySearch: Boolean,
    toasts: List<Toast>,
) {
    Box(Modifier.fillMaxSize()) {
        if (mapOptionsViewState.showPrecisePointInfo) {
            val crossHair = stringResource(R.string.maps_precise_point)
            Text("+", Modifier.align(Alignment.Center).semantics { contentDescription = crossHair })
        }
        Box(Modifier.align(Alignment.BottomCenter)) { Toasts(PaddingValues(16.dp), toasts.filter { it.message != 0 }) }
    }
}

/** The modal sheet the maps view model opened: get directions to a point. */
@Composable
internal fun MapsBottomSheetContent(sheet: MapsBottomSheet) {
    when (sheet) {
        is MapsBottomSheet.GetDirections -> GetDirectionsBottomSheet(sheet.coordinates)
    }
}

/** The bottom sheet's drag handle. */
@Composable
internal fun MapsSheetHandle() {
    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Box(Modifier.align(Alignment.Center).size(width = 32.dp, height = 4.dp).background(Color.Gray, RoundedCornerShape(2.dp)))
    }
}
