/*
 * Mirrors the phone's activity recording onto a paired watch over two channels: one-shot messages
 * that announce each lifecycle event, and two stored data items, the recording info at
 * "/activity_recording_info" and the live statistics at "/activity_recording_status". Each
 * lifecycle method sends a message and then updates or removes those items. Start, pause and
 * finish all go through updateRecordingInfo, which merges partial changes into the stored info.
 * Saving or discarding deletes both items before sending the final message. Statistics are
 * converted to the user's unit preference and sent with localized unit labels.
 */
package uk.co.norralio.cyrilor.wear

import android.content.res.Resources
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uk.co.norralio.model.activity.Activity as AppActivity
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.connectivity.WearableDataClient
import uk.co.norralio.cyrilor.connectivity.WearableMessageClient
import uk.co.norralio.cyrilor.connectivity.data.ActivityRecordingInfo
import uk.co.norralio.cyrilor.connectivity.data.RecordingStatusUpdate
import uk.co.norralio.cyrilor.connectivity.data.WearData
import uk.co.norralio.cyrilor.connectivity.exception.WearError
import uk.co.norralio.cyrilor.connectivity.message.WearMessage
import uk.co.norralio.cyrilor.connectivity.message.phone.ActivityRecordingDiscardedMessage
import uk.co.norralio.cyrilor.connectivity.message.phone.ActivityRecordingFinishedMessage
import uk.co.norralio.cyrilor.connectivity.message.phone.ActivityRecordingPausedMessage
import uk.co.norralio.cyrilor.connectivity.message.phone.ActivityRecordingSavedMessage
import uk.co.norralio.cyrilor.connectivity.message.phone.ActivityRecordingStartedMessage
import uk.co.norralio.cyrilor.connectivity.message.phone.InsufficientGeometryMessage
import uk.co.norralio.cyrilor.connectivity.models.Activity
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider
import uk.co.norralio.cyrilor.routes.activity.recording.model.ActivityStatistics
import uk.co.norralio.cyrilor.routes.saveActivity.app.ActivityMapper
import uk.co.norralio.ui.view.DetailComponent.ValueType

/**
 * Keeps no recording state in memory; the only state is the data item that updateRecordingInfo
 * reads back and rewrites.
 */
class WearServiceBridge @Inject constructor(
    private val wearMessageClient: WearableMessageClient,
    private val wearDataClient: WearableDataClient,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val resources: Resources,
    private val activityMapper: ActivityMapper
) {

    /**
     * The message is sent before the info write. The write marks the recording as running and
     * resumed, clears any leftover unfinished flag, and stores the start time and the mapped watch
     * activity type.
     */
    suspend fun recordingStarted(type: ActivityType, startTime: Long) {
        val activity = type.toWearType()
        val msg = ActivityRecordingStartedMessage(activity)
        sendMessage(msg)
        updateRecordingInfo(
            recordingInProgress = true,
            recordingResumed = true,
            unfinishedRecording = false,
            recordingStartTimestamp = startTime,
            recordingActivityType = activity
        )
    }

    /**
     * Only the resumed flag changes; the in-progress flag, start time and type carry over from the
     * stored info.
     */
    suspend fun recordingPaused() {
        val msg = ActivityRecordingPausedMessage()
        sendMessage(msg)
        updateRecordingInfo(recordingResumed = false)
    }

    /**
     * The info is written before the message is sent. So when the finished message with the mapped
     * hint arrives, the watch already holds in-progress false and unfinished true.
     */
    suspend fun recordingFinished(activity: AppActivity) {
        val hint = activityMapper.mapToHint(activity)
        updateRecordingInfo(
            recordingInProgress = false,
            recordingResumed = false,
            unfinishedRecording = true
        )
        val msg = ActivityRecordingFinishedMessage(hint)
        sendMessage(msg)
    }

    /**
     * Both removals are launched rather than awaited, so the saved message can go out before
     * either item is gone.
     */
    suspend fun recordingSaved(activityID: Long) {
        removeData("/activity_recording_info")
        removeData("/activity_recording_status")
        val msg = ActivityRecordingSavedMessage(activityID)
        sendMessage(msg)
    }

    suspend fun publishError(error: WearError) {
        when (error) {
            is WearError.SaveFailed -> {
            } // Save failures are not forwarded to the watch
        }
    }

    /**
     * Same steps as recordingSaved with the two removals in the other order; since neither is
     * waited on, their finishing order is not fixed by this code.
     */
    suspend fun recordingDiscarded() {
        removeData("/activity_recording_status")
        removeData("/activity_recording_info")
        val msg = ActivityRecordingDiscardedMessage()
        sendMessage(msg)
    }

    /**
     * Sends only a message; neither data item changes.
     */
    suspend fun insufficientGeometry() {
        val msg = InsufficientGeometryMessage()
        sendMessage(msg)
    }

    /**
     * Each null argument keeps the stored value, or false, 0 or Activity.Other when nothing is
     * stored. For example, after recordingStarted(type, 1000), recordingPaused yields in progress
     * true, resumed false, unfinished false, timestamp 1000 and the same type. A null argument can
     * never reset a field, so pass false or 0 explicitly instead.
     */
    suspend fun updateRecordingInfo(
        recordingInProgress: Boolean? = null,
        recordingResumed: Boolean? = null,
        unfinishedRecording: Boolean? = null,
        recordingStartTimestamp: Long? = null,
        recordingActivityType: Activity? = null
    ) {
        // A null result means no info is stored, so every omitted field falls back to its default.
        val existingRecordingInfo =
            wearDataClient.getData<ActivityRecordingInfo>("/activity_recording_info")

        // The arguments are positional, so their order must match the ActivityRecordingInfo
        // constructor.
        val recordingInfo = ActivityRecordingInfo(
            recordingInProgress ?: (existingRecordingInfo?.recordingInProgress ?: false),
            recordingResumed ?: (existingRecordingInfo?.recordingResumed ?: false),
            unfinishedRecording ?: (existingRecordingInfo?.unfinishedRecording ?: false),
            recordingStartTimestamp ?: (existingRecordingInfo?.recordingStartTimestamp ?: 0),
            recordingActivityType ?: (existingRecordingInfo?.recordingActivityType
                ?: Activity.Other)
        )
        putData(recordingInfo)
    }

    suspend fun updateStatistics(statistics: ActivityStatistics) {
        // The preference is read on every update, so a unit change takes effect from the next
        // update.
        val unit = unitPreferenceProvider.getUnit()
        // The numbers are converted first so that they and the labels chosen below use the same
        // unit system.
        val statisticsInUnits = statistics.convertFromDefault(unit)

        // Used as an expression, this when compiles only if IMPERIAL and METRIC cover every Unit
        // value.
        val (distanceUnit, speedUnit, elevationUnit) = when (unit) {
            Unit.IMPERIAL -> Triple(
                ValueType.MILE.asString(),
                ValueType.MILES_PER_HOUR.asString(),
                ValueType.FEET.asString()
            )

            Unit.METRIC -> Triple(
                ValueType.KILOMETER.asString(),
                ValueType.KILOMETERS_PER_HOUR.asString(),
                ValueType.METER.asString()
            )
        }

        // The fields are positional, so their order must match RecordingStatusUpdate. totalAscent
        // is sent without a unit label of its own.
        val update = RecordingStatusUpdate(
            statisticsInUnits.duration,
            statisticsInUnits.movingTime,
            statisticsInUnits.distance,
            distanceUnit,
            statisticsInUnits.averageSpeed,
            speedUnit,
            statisticsInUnits.currentElevation,
            elevationUnit,
            statisticsInUnits.totalAscent
        )
        putData(update)
    }

    /**
     * If toUnits returns null, the label becomes an empty string instead of an error.
     */
    private fun ValueType.asString() =
        ValueType.toUnits(this)?.let { resources.getString(it) } ?: ""

    private suspend fun sendMessage(wearMessage: WearMessage) {
        wearMessageClient.sendMessage(wearMessage)
    }

    /**
     * The write is awaited, so callers return only after it finishes and writes land in order.
     * It is marked urgent so the watch gets it without the usual
     * batching delay.
     */
    private suspend fun putData(data: WearData) {
        wearDataClient.putData(data, isUrgent = true)
    }

    /**
     * Unlike putData, this is not awaited, so the removal may still be pending when the next message
     * goes out.
     */
    private fun removeData(path: String) {
        // GlobalScope ties the removal to no caller, so it keeps running if the calling coroutine
        // is cancelled, and any failure never reaches the caller.
        GlobalScope.launch {
            wearDataClient.removeData(path)
        }
    }
}
