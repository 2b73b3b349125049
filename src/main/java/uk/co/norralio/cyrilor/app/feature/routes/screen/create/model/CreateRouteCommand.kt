/*
 * Models route edits as command values; the five point-level variants also carry a CommandState,
 * while loop, retrace and reverse act on the whole route.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

sealed class CreateRouteCommand {
    /**
     * Mutable in every variant, and part of each data class's equals and copy, since it sits in
     * each primary constructor.
     */
    abstract var route: Route

    /**
     * pinItem is nullable, so a point can be added without a LocationItem.
     */
    data class AddPoint(val state: CommandState, override var route: Route, val pinItem: LocationItem?) :
        CreateRouteCommand()

    data class RemovePoint(
        val state: CommandState,
        override var route: Route,
    ) : CreateRouteCommand()

    data class InsertPoint(val state: CommandState, override var route: Route, val segmentIndex: Int) :
        CreateRouteCommand()

    data class EditWaypoint(val state: CommandState, override var route: Route, val waypointItem: WaypointItem) :
        CreateRouteCommand()

    data class MoveWaypoint(val state: CommandState, override var route: Route, val waypointItem: WaypointItem) :
        CreateRouteCommand()

    data class LoopRoute(
        override var route: Route,
        val snap: Boolean,
    ) : CreateRouteCommand()

    data class RetraceRoute(override var route: Route) : CreateRouteCommand()
    data class ReverseRoute(override var route: Route) : CreateRouteCommand()
}
