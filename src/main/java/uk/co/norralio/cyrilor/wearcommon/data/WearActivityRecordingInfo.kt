/*
 * Holds the state of one activity recording and converts it to and from a Wearable DataMap. The
 * DataMap constructor reads back every key that toDataMap writes, so a map built by toDataMap
 * restores the same field values. Activity type and source travel as their key strings and are
 * turned back into values through fromKey. The path property exposes PATH to callers that handle
 * this type as WearData.
 */
package uk.co.norralio.cyrilor.wearcommon.data

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.cyrilor.wearcommon.model.Source

/**
 * recordingStartTimestamp defaults to 0 when omitted, which is also what the DataMap constructor
 * yields when the timestamp key is absent.
 */
class WearActivityRecordingInfo(
    val recordingInProgress: Boolean,
    val recordingResumed: Boolean,
    val unfinishedRecording: Boolean,
    val recordingStartTimestamp: Long = 0,
    val recordingActivityType: Activity,
    val recordingSource: Source
) : WearData {
    override val path = PATH

    /**
     * DataMap.getBoolean and getLong return false and 0 for a missing key, so a partial map still
     * builds an object rather than throwing.
     */
    constructor(dataMap: DataMap) : this(
        dataMap.getBoolean(KEY_RECORDING_IN_PROGRESS),
        dataMap.getBoolean(KEY_RECORDING_RESUMED),
        dataMap.getBoolean(KEY_UNFINISHED_RECORDING),
        dataMap.getLong(KEY_RECORDING_TIMESTAMP),
        Activity.fromKey(dataMap.getStringOrDefault(KEY_RECORDING_ACTIVITY_TYPE)),
        Source.fromKey(dataMap.getStringOrDefault(KEY_RECORDING_SOURCE))
    )

    /**
     * Each check compares the source against a single constant, so at most one of isPhoneRecording
     * and isWearRecording is true.
     */
    fun isPhoneRecording() = recordingSource == Source.Phone
    fun isWearRecording() = recordingSource == Source.Wear

    /**
     * Key names here must match the ones the DataMap constructor reads, because the device on the
     * other side decodes with that constructor.
     */
    override fun toDataMap(): DataMap {
        val dataMap = DataMap()
        dataMap.putBoolean(KEY_RECORDING_IN_PROGRESS, recordingInProgress)
        dataMap.putBoolean(KEY_RECORDING_RESUMED, recordingResumed)
        dataMap.putBoolean(KEY_UNFINISHED_RECORDING, unfinishedRecording)
        dataMap.putLong(KEY_RECORDING_TIMESTAMP, recordingStartTimestamp)
        dataMap.putString(KEY_RECORDING_ACTIVITY_TYPE, recordingActivityType.key)
        dataMap.putString(KEY_RECORDING_SOURCE, recordingSource.key)
        return dataMap
    }

    companion object {
        const val PATH = "/wear_activity_recording_info"
        private const val KEY_RECORDING_IN_PROGRESS = "recording_in_progress"
        private const val KEY_RECORDING_RESUMED = "recording_resumed"
        private const val KEY_UNFINISHED_RECORDING = "unfinished_recording"
        private const val KEY_RECORDING_ACTIVITY_TYPE = "recording_activity_type"
        private const val KEY_RECORDING_TIMESTAMP = "recording_timestamp"
        private const val KEY_RECORDING_SOURCE = "recording_source"
    }
}
