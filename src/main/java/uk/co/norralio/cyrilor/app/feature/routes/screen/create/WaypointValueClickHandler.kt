/*
 * Adapts the view model's waypoint value click method to a (String) -> Unit callback, passing each
 * value on unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

internal class WaypointValueClickHandler(
    private val viewModel: CreateRouteViewModel
) : (String) -> Unit {

    override fun invoke(waypointValue: String) {
        viewModel.onWaypointValueClicked(waypointValue)
    }
}
