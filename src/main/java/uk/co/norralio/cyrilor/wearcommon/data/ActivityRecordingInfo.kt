/*
 * Holds the recording state passed between devices as a Wearable DataMap and implements WearData.
 * toDataMap writes each field under a fixed key. The DataMap constructor reads the same keys back,
 * so any key or type changed in one place must be changed in the other. Activity, Source and
 * TrackingMode travel as their string keys and are turned back into values through each type's
 * fromKey.
 */
package uk.co.norralio.cyrilor.wearcommon.data

import com.google.android.gms.wearable.DataMap

import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.cyrilor.wearcommon.model.Source

class ActivityRecordingInfo(
    val recordingInProgress: Boolean,
    val recordingResumed: Boolean,
    val unfinishedRecording: Boolean,
    val recordingStartTimestamp: Long = 0,
    val recordingActivityType: Activity,
    val recordingSource: Source,
    val trackingMode: TrackingMode,
) : WearData {
    override fun toDataMap(): DataMap {
        return DataMap().apply {
            putBoolean(KEY_RECORDING_IN_PROGRESS, recordingInProgress)
            putBoolean(KEY_RECORDING_RESUMED, recordingResumed)
            putBoolean(KEY_UNFINISHED_RECORDING, unfinishedRecording)
            // The start timestamp defaults to 0 when the primary constructor is called without it,
            // and 0 is then stored as is.
            putLong(KEY_RECORDING_TIMESTAMP, recordingStartTimestamp)
            putString(KEY_RECORDING_ACTIVITY_TYPE, recordingActivityType.key)
            putString(KEY_RECORDING_SOURCE, recordingSource.key)
            putString(KEY_TRACKING_MODE, trackingMode.key)
        }
    }

    /**
     * Every instance reports the same path, which identifies this kind of data item on the
     * Wearable data layer.
     */
    override val path: String = PATH

    /**
     * DataMap returns false for a missing boolean and 0 for a missing long, so a map without these
     * keys reads as "not recording".
     */
    constructor(dataMap: DataMap) : this(
        recordingInProgress = dataMap.getBoolean(KEY_RECORDING_IN_PROGRESS),
        recordingResumed = dataMap.getBoolean(KEY_RECORDING_RESUMED),
        unfinishedRecording = dataMap.getBoolean(KEY_UNFINISHED_RECORDING),
        recordingStartTimestamp = dataMap.getLong(KEY_RECORDING_TIMESTAMP),
        recordingActivityType = dataMap.getStringOrDefault(KEY_RECORDING_ACTIVITY_TYPE).let { key -> Activity.fromKey(key) },
        recordingSource = dataMap.getStringOrDefault(KEY_RECORDING_SOURCE).let { key -> Source.fromKey(key) },
        trackingMode = dataMap.getStringOrDefault(KEY_TRACKING_MODE).let { key -> TrackingMode.fromKey(key) },
    )

    /**
     * This is simply the negation of recordingResumed, so it is also true when nothing is
     * recording; DEFAULT, for example, counts as paused.
     */
    fun isRecordingPaused(): Boolean = !recordingResumed

    fun isPhoneRecording() = (recordingSource == Source.Phone)

    fun isWearRecording() = (recordingSource == Source.Wear)

    companion object {
        const val PATH = "/activity_recording_info"
        private const val KEY_RECORDING_IN_PROGRESS = "recording_in_progress"
        private const val KEY_RECORDING_RESUMED = "recording_resumed"
        private const val KEY_UNFINISHED_RECORDING = "unfinished_recording"
        private const val KEY_RECORDING_TIMESTAMP = "recording_timestamp"
        private const val KEY_RECORDING_ACTIVITY_TYPE = "recording_activity_type"
        private const val KEY_RECORDING_SOURCE = "recording_source"
        private const val KEY_TRACKING_MODE = "tracking_mode"

        // Fallback state with nothing recording: walking or hiking activity, the default source,
        // and Record tracking mode.
        val DEFAULT = ActivityRecordingInfo(
            recordingInProgress = false,
            recordingResumed = false,
            unfinishedRecording = false,
            recordingStartTimestamp = 0,
            recordingActivityType = Activity.WalkHike,
            recordingSource = Source.Default,
            trackingMode = TrackingMode.Record
        )
    }
}
