/*
 * Declares the suspend calls the wear side uses to send messages and report recording state,
 * statistics, tracking mode, errors and route-following changes. Every member suspends, so each
 * call must run inside a coroutine.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.bridge

import android.location.Location
import uk.co.norralio.model.activity.Activity
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.wearcommon.exception.WearError
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage
import uk.co.norralio.cyrilor.wearcommon.model.ActivityStatistics
import uk.co.norralio.cyrilor.wearcommon.model.Source

interface WearServiceBridge {
    suspend fun sendMessage(message: WearMessage)
    /**
     * Every argument defaults to null, so a caller can pass only the fields it names.
     */
    suspend fun updateRecordingInfo(
        isPaused: Boolean? = null,
        isSaving: Boolean? = null,
        isFinished: Boolean? = null,
        durationMillis: Long? = null,
        activity: uk.co.norralio.cyrilor.wearcommon.model.Activity? = null,
        source: Source? = null,
        trackingMode: TrackingMode? = null,
    )

    suspend fun updateStatistics(statistics: ActivityStatistics?, location: Location?)

    suspend fun updateTrackingMode(mode: TrackingMode)
    suspend fun publishError(error: WearError?)
    suspend fun clearFollowingRouteInfo()
    suspend fun recordingSaving()
    suspend fun recordingPaused()
    /**
     * Takes the model Activity record, not the wear Activity type used by updateRecordingInfo.
     */
    suspend fun recordingFinished(activity: Activity)
    suspend fun recordingSaved(
        id: Long,
    )

    suspend fun insufficientGeometry()
    suspend fun recordingDiscarded()
    /**
     * Takes the shared ActivityType rather than the wear Activity type.
     */
    suspend fun recordingStarted(activity: ActivityType, paused: Long)
    suspend fun followingStopped()
    suspend fun followingStarted()
    suspend fun followingPaused()
}
