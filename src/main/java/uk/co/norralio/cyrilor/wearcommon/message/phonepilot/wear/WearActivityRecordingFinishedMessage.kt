/*
 * Moves one activity type name as a plain string in a DataMap. toDataMap writes it, and
 * mapFromDataMap rebuilds the message from the same key.
 */
package uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Tells the phone that the watch finished recording an activity of [activityType] (its name).
 */
class WearActivityRecordingFinishedMessage(val activityType: String) : WearMessage(PATH) {

    override fun toDataMap(): DataMap = DataMap().apply {
        putString(KEY_ACTIVITY_TYPE, activityType)
    }

    companion object {
        const val PATH = "/wear_activity_recording_finished"
        private const val KEY_ACTIVITY_TYPE = "activity_type"

        /**
         * The name is passed on as it stands and is not checked against any list of activities.
         */
        fun mapFromDataMap(dataMap: DataMap) = WearActivityRecordingFinishedMessage(dataMap.getStringOrDefault(KEY_ACTIVITY_TYPE))
    }
}
