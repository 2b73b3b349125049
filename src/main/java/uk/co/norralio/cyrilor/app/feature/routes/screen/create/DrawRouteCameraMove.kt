/*
 * Moves the map camera to fit a drawn route's bounds, leaving room for the bottom sheet's peek
 * height, after a half-second pause.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import kotlinx.coroutines.delay
import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.model.converter.BoundsConverter
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteMapAction

internal class DrawRouteCameraMove(
    private val route: CreateRouteMapAction.DrawRoute,
    private val fragment: CreateRouteFragment,
) {
    suspend operator fun invoke() {
        // Pauses 500 ms; the map manager and view are read only after the pause, so their state at
        // that point decides what happens.
        delay(500)
        // Does nothing when the route has no bounds or the fragment has no map manager.
        route.bounds?.let {
            fragment.mapManager?.let { mapManager ->
                with(MapManagerExtensions) {
                    // requireView throws if the fragment's view is gone by the time the delay
                    // ends.
                    mapManager.moveCameraToBoundsWithBottomCard(
                        fragment.requireView(),
                        BoundsConverter.convert(it),
                        R.dimen.bottom_sheet_peek,
                    )
                }
            }
        }
    }
}
