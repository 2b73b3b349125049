/*
 * Produces the fixed, ordered list of actions shown for a route: GPX export first, then editing
 * only when the route is owned, then duplicate, fly-through and directions. The result depends
 * only on the route's ownership flag, and each call builds a fresh list.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.load

import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.action.RouteActionItem
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase

class GetRouteActionsUseCase : ParametrizedUseCase<List<RouteActionItem>, Route> {

    override suspend fun execute(params: Route): List<RouteActionItem> = buildList {
        add(
            RouteActionItem.ExportGPX(
                titleRes = R.string.export_gpx_action,
                iconRes = R.drawable.ic_mark,
                overflowAction = true
            )
        )
        // Only routes owned by the user can be edited
        if (params.metadata.origin.owned == true) {
            // This is reached only when owned is exactly true, so a null flag hides editing just
            // as false does.
            add(RouteActionItem.EditRoute)
        }
        addAll(
            listOf(
                RouteActionItem.DuplicateRoute,
                RouteActionItem.FlyThrough(
                    titleRes = R.string.fly_through,
                    iconRes = R.drawable.ic_3d_flythrough,
                    overflowAction = true
                ),
                RouteActionItem.GetDirections,
            )
        )
    }
}
