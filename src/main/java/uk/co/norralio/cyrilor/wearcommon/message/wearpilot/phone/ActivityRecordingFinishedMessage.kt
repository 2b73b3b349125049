/*
 * Sends an activity type name as a plain string in a DataMap, and the DataMap constructor reads it
 * back from the same key without checking it.
 */
package uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Tells the watch that the phone finished recording an activity of [activityType] (its name).
 */
class ActivityRecordingFinishedMessage(val activityType: String) : WearMessage(PATH) {

    /**
     * Reads KEY_ACTIVITY_TYPE, the only key that toDataMap writes.
     */
    constructor(dataMap: DataMap) : this(dataMap.getStringOrDefault(KEY_ACTIVITY_TYPE))

    override fun toDataMap(): DataMap = DataMap().apply {
        putString(KEY_ACTIVITY_TYPE, activityType)
    }

    companion object {
        const val PATH = "/activity_recording_finished"
        private const val KEY_ACTIVITY_TYPE = "activity_type"
    }
}
