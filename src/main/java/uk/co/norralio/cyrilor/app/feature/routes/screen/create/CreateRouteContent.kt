/*
 * Builds the Compose content for the create-route screen by passing the fragment's view models and
 * map contract into CreateRouteScreen, along with two callbacks that reach back into the fragment.
 * The attributes callback copies the map camera's current centre and zoom into the map control
 * view model. The bottom sheet callback turns sheet offsets into inset events for the map. Both
 * callbacks read fragment state when they fire, not when the content is built.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.material.theme.StatusBarIconsColors
import uk.co.norralio.cyrilor.app.feature.map.extension.emitInsetsEvent

internal class CreateRouteContent(private val fragment: CreateRouteFragment) {
    @Composable
    operator fun invoke() {
        AppTheme {
            val systemUiController = rememberSystemUiController()
            AppTheme {
                uk.co.norralio.material.theme.StatusBarIconsColors(true)
                CreateRouteScreen(
                    fragment.mapControlViewModel,
                    fragment.createRouteViewModel,
                    searchViewModel = fragment.searchViewModel.value,
                    mapContract = fragment.mapContract,
                    onAttributesClicked = {
                        val mapManager = fragment.mapManager
                        if (mapManager != null) {
                            // Requires the manager to be the MapBox implementation; any other
                            // manager type makes this cast throw.
                            val cameraHelper = (mapManager as MapBoxMapManager).cameraHelper
                            // Records the camera centre and zoom as they stand at the moment
                            // attributes are clicked.
                            fragment.mapControlViewModel.onCameraPositionChanged(
                                cameraHelper.getCenter(),
                                cameraHelper.getCameraState().zoom,
                            )
                        }
                    },
                    onBottomSheetOffsetChanged = { offset ->
                        if (fragment.view != null && offset < fragment.requireContext().resources.displayMetrics.heightPixels) {
                            fragment.emitInsetsEvent(fragment.mapContract.mapEvent, offset)
                        }
                    },
                )
            }
        }
    }
}
