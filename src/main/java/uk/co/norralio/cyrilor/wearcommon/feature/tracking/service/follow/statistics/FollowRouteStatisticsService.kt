/*
 * Each check takes the route's points and the current location: one returns the following
 * statistics, the other whether the user is on the route. The activity type comes through a
 * separate call.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.tracking.service.follow.statistics

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics

/**
 * Progress along a followed route.
 */
interface FollowRouteStatisticsService {
    fun calculateStatistics(geometry: List<TrackPoint>, location: TrackPoint): TrackStatistics.Following

    fun isUserOnTrack(geometry: List<TrackPoint>, location: TrackPoint): Boolean

    fun setActivityType(activityType: ActivityType)
}
