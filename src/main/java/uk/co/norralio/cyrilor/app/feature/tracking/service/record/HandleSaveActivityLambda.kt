/*
 * Runs the save step of recording: it writes a draft, then inside stopLocationJob emits Stopped
 * and converts the current activity to its domain form. An activity with no valid segment is
 * refused and the watch is told. Otherwise it computes statistics, builds the complete activity
 * and collects the work statuses that activitySaver emits.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import kotlinx.coroutines.flow.catch
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.ActivitySaver.Companion.withStatistics
import uk.co.norralio.activity.model.mapper.toDomain
import uk.co.norralio.activity.model.mapper.toRemote
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.InsufficientGeometryMessage
import uk.co.norralio.route.worker.WorkStatus

/**
 * The **SaveActivity** stage of the [RecordActivityService] flow. Saves a draft, then, with the
 * [locationJob] stopped, publishes [RecordingState.Stopped], validates the captured geometry,
 * calculates statistics and dispatches a save via [activitySaver].
 *
 * Calls [handleSavedFinished] once the save has been enqueued.
 */
internal suspend fun RecordActivityServiceImpl.handleSaveActivityLambda(
    @Suppress("UNUSED_PARAMETER") recordingState: RecordingState,
    route: Route,
) {
    // The draft is written before any check, so it exists even when a later check returns early.
    handleSaveDraft()
    stopLocationJob {
        recordingStateFlow.emit(RecordingState.Stopped)
        // The labelled return leaves only the lambda; with no activity, nothing follows the
        // Stopped emission.
        val currentActivity = activity ?: return@stopLocationJob
        val domainActivity = currentActivity.toDomain()
        if (!domainActivity.hasAtLeastOneValidSegment) {
            wearBridge.sendMessage(InsufficientGeometryMessage())
            return@stopLocationJob
        }
        val activityType = activityType ?: ActivityType.OnFootWalking
        val routeType = route
        // The debouncer timestamp is set to 0 before update; a null result ends the save with only
        // a debug log.
        val statistics = activityStatisticsService.apply { debouncer.timestamp = 0L }.update(domainActivity.toRemote())
            ?: run {
                Timber.d("Cannot save activity, statistics are null!")
                return@stopLocationJob
            }
        val completeActivity = domainActivity.withStatistics(statistics, activityType, routeType)
        val workerRequest = activitySaver.save(completeActivity, null, null)
        // A flow error is logged and ends collection, so handleSavedFinished is not called.
        workerRequest.catch { throwable ->
            Timber.d("Cannot save an activity, reason = $throwable")
            throwable.message
        }.collect { baseJob ->
            if (baseJob.workStatus == WorkStatus.Enqueued) {
                // Only Enqueued reaches handleSavedFinished; Failed or Cancelled is only logged,
                // and any other status is ignored.
                handleSavedFinished(baseJob.id)
            } else if (baseJob.workStatus == WorkStatus.Failed || baseJob.workStatus == WorkStatus.Cancelled) {
                Timber.d("Cannot save activity ${baseJob.id}, status = ${baseJob.workStatus}")
            }
        }
    }
}
