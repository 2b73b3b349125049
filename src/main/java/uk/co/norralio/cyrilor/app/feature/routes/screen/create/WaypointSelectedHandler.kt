/*
 * Stores the chosen waypoint in the view model's selectedWaypoint holder, or stores null to clear
 * the choice.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

internal class WaypointSelectedHandler(private val viewModel: CreateRouteViewModel) :
    Function1<WaypointItem?, Unit> {
    override fun invoke(waypointItem: WaypointItem?) {
        viewModel.selectedWaypoint.value = waypointItem
    }
}
