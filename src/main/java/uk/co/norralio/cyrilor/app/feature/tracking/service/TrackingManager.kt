package uk.co.norralio.cyrilor.app.feature.tracking.service

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

/**
 * Starts, pauses and ends a tracking session (recording, following a route, or both) and tells
 * its state and statistics.
 */
interface TrackingManager {
    /** The id of the route being followed, null when no route is followed. */
    val followedRouteID: Long?

    /** The statistics of the session, on every update. */
    val trackStatisticsFlow: Flow<TrackStatistics>

    /** The state of the session. */
    val trackingStatusFlow: Flow<TrackingState>

    /** True while the tracking service runs. */
    fun isServiceRunning(): Boolean

    /** The state of the running service's session, null when it has none. */
    fun trackingState(): Flow<TrackingState?>

    /** Whether a session is stored as going on, null when unknown. */
    fun isTracking(): Flow<Boolean?>

    fun start()

    fun startFollowing(routeId: Long?, activityType: ActivityType?)

    fun pause()

    /** Ends the session: a recording stops (to be saved or discarded), following finishes. */
    fun stop()

    /** Drops the session's recording. */
    fun discard()

    fun shutdown()

    /** The recording waits, idle, for its next command. */
    fun idle()
}
