/*
 * Sealed set of navigation states where only DisplayRouteSummary carries data, a Long routeID, and
 * the others are singleton objects.
 */
package uk.co.norralio.cyrilor.routes.follow.app

sealed class FollowCompleteNavigation {
    object Idle : FollowCompleteNavigation()

    data class DisplayRouteSummary(val routeID: Long) : FollowCompleteNavigation()

    object DisplayActivityOverview : FollowCompleteNavigation()

    object DisplayHome : FollowCompleteNavigation()
}
