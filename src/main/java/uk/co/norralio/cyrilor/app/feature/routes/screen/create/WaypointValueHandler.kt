/*
 * Forwards a clicked waypoint value string to the view model through a callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

internal fun waypointValueHandler(viewModel: CreateRouteViewModel): (String) -> Unit = {
    viewModel.onWaypointValueClicked(it)
}
