/*
 * Names the bottom sheets of route creation; each variant carries the data its sheet needs.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

sealed interface CreateRouteBottomSheet {

    /**
     * Carries only the key, not the full item.
     */
    data class WaypointDetails(val waypoint: WaypointItem.Key) : CreateRouteBottomSheet
    data class EditWaypoint(val waypoint: WaypointItem) : CreateRouteBottomSheet
    data object RouteStyling : CreateRouteBottomSheet
}
