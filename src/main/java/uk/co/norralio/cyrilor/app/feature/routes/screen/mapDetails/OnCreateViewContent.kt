/*
 * Builds the route details map screen inside the app theme from the fragment's view models and map
 * contract. It also wires two callbacks back to the fragment: camera moves update the map control
 * view model, and scale plugin inset changes are emitted on the map event stream.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.compose.runtime.Composable
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.app.feature.map.extension.MapContractExtensions

internal class OnCreateViewContent(
    private val fragment: RouteDetailsMapFragment
) {

    @Composable
    operator fun invoke() {
        AppTheme {
            RouteDetailsMapScreen(
                mapControlViewModel = fragment.mapControlViewModel,
                routeDetailsMapViewModel = fragment.routeDetailsMapViewModel,
                routeDetailsViewModel = fragment.routeDetailsViewModel,
                mapContract = fragment.mapContract,
                cameraPositionChangedCallback = {
                    (fragment.mapManager)?.let { mapManager ->
                        fragment.mapControlViewModel.onCameraPositionChanged(
                            (mapManager as MapBoxMapManager).cameraHelper.getCenter(),
                            mapManager.cameraHelper.getCameraState().zoom
                        )
                    }
                },
                scalePluginInsetsChanged = { inset ->
                    MapContractExtensions.emitInsetsEvent(fragment, fragment.mapContract.mapEvent, inset)
                }
            )
        }
    }
}
