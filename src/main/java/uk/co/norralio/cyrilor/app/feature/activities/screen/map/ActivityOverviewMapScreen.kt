/*
 * Shows an activity's recorded track on a map, in two forms. The first hosts a Mapbox MapView in a
 * Compose Scaffold and draws through showTrack once the collected activity is present. The second
 * wraps OsMapScaffold with a hidden bottom sheet and leaves the drawing to its host. Both take the
 * toolbar title from the activity's name, falling back to a generic title while the activity is
 * null or unnamed. showTrack turns all track points into one line source and layer and centres the
 * camera on the first point.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import pl.solnobex.maps.compose.animation.rememberMapViewportState
import pl.solnobex.maps.compose.rememberMapState
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.map.compose.OsMapScaffold
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.rememberOsMaterialBottomSheetState
import uk.co.norralio.material.scaffold.rememberOsMaterialScaffoldState
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

/** An activity's trail on a map: its track as a line, the camera on its start. */
@Composable
fun ActivityOverviewMapScreen(viewModel: ActivityOverviewViewModel) {
    // The back arrow goes straight to the navigator, unlike the fragment-era form below.
    val navigator by rememberNavigator()
    val activity by viewModel.activity.collectAsStateWithLifecycle()
    // The factory creates the MapView once; update reads the activity, so it runs again when the
    // activity changes and draws nothing while it is null.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            OsMaterialToolbar(title = activity?.metadata?.name ?: stringResource(R.string.activity_overview_title), onBackPressed = { navigator.navigateBack() })
        },
    ) { padding ->
        AndroidView(modifier = Modifier.fillMaxSize().padding(padding), factory = ::MapView, update = { view -> activity?.let { view.showTrack(it) } })
    }
}

/**
 * The fragment-era host's form (ActivityOverviewMapFragment): the map, which reports to [mapContract] (the host draws
 * the activity's trail through it), under the activity's toolbar, whose back goes through the view model's goBack.
 * [onClickLocationFab] and [emitMapInsetsEvent] are the host's map-control callbacks, for controls this form has not.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ActivityOverviewMapScreen(
    mapControlViewModel: MapControlViewModel,
    activityOverviewViewModel: ActivityOverviewViewModel,
    mapContract: MapContract,
    onClickLocationFab: () -> Unit,
    emitMapInsetsEvent: (Float) -> Unit,
) {
    // Collected only for the toolbar title; the map content here comes through mapContract.
    val activity by activityOverviewViewModel.activity.collectAsStateWithLifecycle()
    // The bottom sheet is created hidden and the viewport and map states are fresh, remembered for
    // this composition.
    OsMapScaffold(
        mapContract = mapContract,
        scaffoldState = rememberOsMaterialScaffoldState(rememberOsMaterialBottomSheetState(BottomSheetValue.Hidden, false, "ActivityMap")),
        viewportState = rememberMapViewportState(),
        mapState = rememberMapState(),
        topBar = {
            OsMaterialToolbar(
                title = activity?.metadata?.name ?: stringResource(R.string.activity_overview_title),
                onBackPressed = { activityOverviewViewModel.goBack.value = ActivityOverviewNavigation.GoBack },
            )
        },
    )
}

/**
 * Flattens every segment's points, in order, into one line; GeoJSON points take longitude first,
 * hence fromLngLat(longitude, latitude).
 */
private fun MapView.showTrack(activity: Activity) {
    val points = activity.trackSegments.flatMap { it.trackPoints }.map { Point.fromLngLat(it.coordinates.longitude, it.coordinates.latitude) }
    // An activity with no points, such as one added by hand, leaves the map untouched; this also
    // keeps points.first() below from throwing.
    if (points.isEmpty()) return
    // The source and layer are added in the style-loaded callback, as they need a loaded style to
    // attach to.
    mapboxMap.loadStyle(ACTIVITY_MAP_STYLE) { style ->
        style.addSource(geoJsonSource(TRACK_SOURCE) { geometry(LineString.fromLngLats(points)) })
        style.addLayer(lineLayer(TRACK_LAYER, TRACK_SOURCE))
    }
    // The camera is set right away, centred on the first track point, without waiting for the
    // style to load.
    mapboxMap.setCamera(CameraOptions.Builder().center(points.first()).zoom(TRACK_ZOOM).build())
}

private const val ACTIVITY_MAP_STYLE = "mapbox://styles/mapbox/outdoors-v12"
/**
 * Internal, unlike the other constants, so the source id is visible to the rest of the module.
 */
internal const val TRACK_SOURCE = "activity-track"
private const val TRACK_LAYER = "activity-track-line"
private const val TRACK_ZOOM = 13.0
