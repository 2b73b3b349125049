package uk.co.norralio.cyrilor.app.feature.analytics.event

import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

/** The route as an event's parameter. */
fun Route.toAnalytics(): Parameter.RouteInfo = Parameter.RouteInfo(serverId)

/** A listed route as an event's parameter. */
fun RouteListItemDetails.toRouteParameter(): Parameter.RouteInfo =
    Parameter.RouteInfo(routeId = routeId, name = title, hasDescription = description != null, activityType = activity)
