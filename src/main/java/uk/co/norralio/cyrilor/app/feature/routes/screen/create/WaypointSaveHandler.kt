/*
 * Adapts the view model's waypoint save into a callback that takes the waypoint item to save.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

internal fun waypointSaveHandler(viewModel: CreateRouteViewModel): (WaypointItem) -> Unit =
    { waypointItem ->
        viewModel.onWaypointSaveClicked(waypointItem)
    }
