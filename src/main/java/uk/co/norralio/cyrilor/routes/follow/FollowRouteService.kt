/*
 * Declares how a single route is followed: setup suspends while loading a route by ID, and the
 * other methods control the following session. Most state comes both as a current value and as a
 * Flow.
 */
package uk.co.norralio.cyrilor.routes.follow

import android.location.Location
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.tracking.model.follow.FollowState
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics

interface FollowRouteService {
    val followedRouteID: Long?
    val followedRoute: Route?
    val followedRouteFlow: Flow<Route>
    val userLocation: Location?

    val currentFollowState: FollowState
    val followState: Flow<FollowState>
    val isFollowing: Boolean
    val followStatisticsFlow: Flow<TrackStatistics.Following>
    suspend fun setup(routeId: Long)

    fun start()
    fun pause()
    fun stop()
    fun shutdown()

    fun setActivityType(activityType: ActivityType)
}
