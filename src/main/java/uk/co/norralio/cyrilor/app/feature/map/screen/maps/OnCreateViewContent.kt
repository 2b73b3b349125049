/*
 * Builds the maps screen's Compose content inside the app theme, with dark status bar icons.
 * MapsView gets the fragment's map control view model and map contract, plus two callbacks. The
 * first callback reports the current camera centre and zoom to the view model. The trailing
 * callback turns each bottom sheet height into an insets event on the map contract's event stream,
 * so the fragment, its view model and the map contract must all be available once composition
 * runs.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.material.theme.StatusBarIconsColors
import uk.co.norralio.cyrilor.app.feature.map.extension.MapContractExtensions

internal class OnCreateViewContent(
    private val frag: MapsFragment
) {

    @Composable
    operator fun invoke() {
        AppTheme {
            StatusBarIconsColors(darkIcons = true)

            val mapControlViewModel = frag.mapControlViewModel

            MapsView(
                {
                    // Passes the current camera centre and zoom along when the attributes are clicked
                    val mapManager = frag.mapManager
                    // With no map manager, the click reports no camera position.
                    if (mapManager != null) {
                        // The camera helper is read from the MapBox implementation, so the cast
                        // throws if the manager is any other type.
                        val cameraHelper = (mapManager as MapBoxMapManager).cameraHelper
                        frag.mapControlViewModel.onCameraPositionChanged(
                            cameraHelper.getCenter(),
                            cameraHelper.getCameraState().zoom
                        )
                    }
                },
                mapControlViewModel = mapControlViewModel,
                mapContract = frag.mapContract,
            ) { bottomSheetHeight ->
                MapContractExtensions.emitInsetsEvent(frag, frag.mapContract.mapEvent, bottomSheetHeight)
            }
        }
    }
}
