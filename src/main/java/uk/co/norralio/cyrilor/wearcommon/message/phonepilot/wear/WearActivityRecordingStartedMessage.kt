/*
 * Sends the started Activity as its key string in a DataMap, and the DataMap constructor maps the
 * received key back to an Activity through Activity.fromKey.
 */
package uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Tells the phone that the watch started recording [activity].
 */
class WearActivityRecordingStartedMessage(val activity: Activity) : WearMessage(PATH) {

    /**
     * Reads the same KEY_ACTIVITY that toDataMap writes.
     */
    constructor(dataMap: DataMap) : this(Activity.fromKey(dataMap.getStringOrDefault(KEY_ACTIVITY)))

    override fun toDataMap(): DataMap = DataMap().apply {
        putString(KEY_ACTIVITY, activity.key)
    }

    companion object {
        const val PATH = "/wear_activity_recording_started"
        private const val KEY_ACTIVITY = "activity"
    }
}
