package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.route.Route
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

/**
 * The route on the map: its track drawn as a line, the camera over the route, and its named
 * waypoints listed under the map.
 */
@Composable
fun RouteDetailsMapScreen(viewModel: RouteDetailsViewModel) {
    val route by viewModel.route.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { MapView(it) },
            modifier = Modifier.fillMaxWidth().weight(1f),
            update = { mapView -> route?.let { mapView.showRoute(it) } },
        )
        route?.wayPoints?.mapNotNull { it.name?.takeIf(String::isNotBlank) }?.forEach { name ->
            Text(name, modifier = Modifier.padding(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp))
        }
    }
}

/**
 * The map details as the fragment-era host (RouteDetailsMapFragment) shows them: the route on the map
 * of [routeDetailsViewModel]. The host's map controls, contract and camera and scale-bar callbacks are
 * those of the full map screen, which is not in this form.
 */
@Composable
fun RouteDetailsMapScreen(
    mapControlViewModel: MapControlViewModel,
    routeDetailsMapViewModel: RouteDetailsMapViewModel,
    routeDetailsViewModel: RouteDetailsViewModel,
    mapContract: MapContract,
    cameraPositionChangedCallback: () -> Unit,
    scalePluginInsetsChanged: (Float) -> Unit,
) = RouteDetailsMapScreen(routeDetailsViewModel)

private fun MapView.showRoute(route: Route) {
    val points = route.allTrackCoordinates.map { Point.fromLngLat(it.longitude, it.latitude) }
    if (points.isEmpty()) return
    mapboxMap.loadStyle(ROUTE_STYLE) { style ->
        style.addSource(geoJsonSource(ROUTE_SOURCE) { geometry(LineString.fromLngLats(points)) })
        style.addLayer(lineLayer(ROUTE_LAYER, ROUTE_SOURCE) { lineColor(ROUTE_COLOR); lineWidth(ROUTE_WIDTH) })
    }
    val center = Point.fromLngLat(points.map { it.longitude() }.average(), points.map { it.latitude() }.average())
    mapboxMap.setCamera(CameraOptions.Builder().center(center).zoom(ROUTE_ZOOM).build())
}

const val ROUTE_SOURCE = "route-details-source"
const val ROUTE_LAYER = "route-details-line"
private const val ROUTE_STYLE = "mapbox://styles/mapbox/outdoors-v12"
private const val ROUTE_COLOR = 0xFF453C90.toInt()
private const val ROUTE_WIDTH = 4.0
private const val ROUTE_ZOOM = 12.0
