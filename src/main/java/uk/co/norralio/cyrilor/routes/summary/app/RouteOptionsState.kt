/*
 * Carries a route's IDs, visibility and ownership flag as one immutable value.
 */
package uk.co.norralio.cyrilor.routes.summary.app

import uk.co.norralio.model.route.Visibility

data class RouteOptionsState(
    val serverID: String?,
    val routeID: Long,
    val routeVisibility: Visibility?,
    val isOwned: Boolean,
)
