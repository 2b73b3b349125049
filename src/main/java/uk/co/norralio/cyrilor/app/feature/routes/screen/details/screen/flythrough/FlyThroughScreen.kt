/*
 * Draws the fly-through controls and a map view from FlyThroughViewModel's state: the route from
 * RouteDetailsViewModel is handed to it once loaded, chip and button taps go back to it, and each
 * new camera point recentres the map.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel

/**
 * The fly-through screen: play or pause and the speeds to choose from, over the map whose camera
 * follows the fly-through along the route, tilted over it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlyThroughScreen(routeDetailsViewModel: RouteDetailsViewModel, viewModel: FlyThroughViewModel) {
    val route by routeDetailsViewModel.route.collectAsStateWithLifecycle()
    val camera by viewModel.cameraPosition.collectAsStateWithLifecycle()
    val speed by viewModel.speed.collectAsStateWithLifecycle()
    val isPlaying by viewModel.isPlaying.collectAsStateWithLifecycle()
    // Runs each time the route value changes; onRouteLoaded ignores calls once a track is loaded,
    // so a re-emitted route does not restart the fly-through.
    LaunchedEffect(route) { route?.let(viewModel::onRouteLoaded) }
    Column(modifier = Modifier.fillMaxSize()) {
        FlowRow {
            // One chip per offered speed; the one equal to the current speed shows as selected.
            viewModel.speeds.forEach { option ->
                FilterChip(selected = option == speed, onClick = { viewModel.selectSpeed(option) }, label = { Text(stringResource(option.label)) })
            }
        }
        Button(onClick = { if (isPlaying) viewModel.pause() else viewModel.play() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (isPlaying) R.string.fly_through_pause else R.string.fly_through_play))
        }
        // The map view is made once by factory; update reads camera, so it runs again for each new
        // point, and a null point (no track yet) leaves the camera where it is.
        AndroidView(
            factory = { MapView(it) },
            modifier = Modifier.fillMaxWidth().weight(1f),
            update = { mapView ->
                camera?.let { mapView.mapboxMap.setCamera(CameraOptions.Builder().center(it).zoom(FLY_ZOOM).pitch(FLY_PITCH).build()) }
            },
        )
    }
}

/**
 * Zoom level and tilt in degrees are fixed and set again on every camera update, so each new point
 * resets them.
 */
private const val FLY_ZOOM = 15.0
private const val FLY_PITCH = 60.0
