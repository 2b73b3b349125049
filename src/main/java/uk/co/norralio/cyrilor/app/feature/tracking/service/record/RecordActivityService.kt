package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityStatistics
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState

/**
 * Records an activity: its state machine (init, record, pause, stop, save, discard, shutdown),
 * the activity and its statistics as they grow, and the stored recording draft.
 */
interface RecordActivityService {
    fun init(activityType: ActivityType?)

    fun idle()

    fun record()

    fun pause()

    fun stop()

    fun discard()

    fun shutdown()

    fun refresh()

    fun save(route: Route)

    fun onSavedFinished(savedId: Long)

    fun updateActivityType(activityType: ActivityType)

    fun getRecordingState(): RecordingState

    fun getRecordingStateFlow(): Flow<RecordingState>

    fun getRecordingStatisticsFlow(): Flow<ActivityStatistics>

    fun getActivity(): Activity?

    fun getActivityFlow(): Flow<Activity>

    suspend fun hasDraft(): Boolean

    suspend fun checkDraftIfActive(): Boolean

    suspend fun checkDraftIfNoActivity(): Boolean

    suspend fun saveDraftNow()

    suspend fun deleteDraft()
}
