package uk.co.norralio.cyrilor.app.feature.analytics.event

import uk.co.norralio.model.route.Route

/** The route as an event's parameter. */
fun Route.toAnalytics(): Parameter.RouteInfo = Parameter.RouteInfo(serverId)
