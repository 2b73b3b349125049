/*
 * Function object that hands a selected waypoint item to the tracking view model's waypoint
 * selection handler unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

class WaypointSelectAction(
    val viewModel: TrackingViewModel
) : (WaypointItem) -> Unit {

    override fun invoke(p1: WaypointItem) {
        viewModel.onWaypointSelected(p1)
    }

}
