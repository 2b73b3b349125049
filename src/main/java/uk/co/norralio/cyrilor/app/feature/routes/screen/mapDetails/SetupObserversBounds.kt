/*
 * Moves the map camera to fit the given route bounds, leaving room for the bottom sheet and
 * toolbar heights. Nothing happens when the bounds or the map manager are null.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions

internal class SetupObserversBounds(
    private val fragment: RouteDetailsMapFragment
) : (Bounds?) -> Unit {
    override fun invoke(bounds: Bounds?) {
        // Converts the model bounds to map bounds; a null input stops the chain here.
        with(BoundsExtensions) { bounds?.toMapBounds() }
            ?.let { mapBounds ->
                with(MapManagerExtensions) {
                    // requireView throws if the fragment has no view, so this must run while the
                    // view exists.
                    fragment.mapManager?.moveCameraToBounds(
                        view = fragment.requireView(),
                        bounds = mapBounds,
                        bottomSheetHeightRes = R.dimen.route_map_details_bottom_sheet_height,
                        appBarHeightRes = R.dimen.toolbar_total_height
                    )
                }
            }
    }
}
