/*
 * Sends an Activity as its key string, and the DataMap constructor rebuilds it on the receiving
 * side through Activity.fromKey, so that string is the whole payload.
 */
package uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Tells the phone that the watch changed the activity of its recording.
 */
class WearActivityRecordingActivityTypeUpdateMessage(val activity: Activity) : WearMessage(PATH) {

    /**
     * Must read KEY_ACTIVITY, the key toDataMap writes, or the decoded activity would not match
     * the one that was sent.
     */
    constructor(dataMap: DataMap) : this(Activity.fromKey(dataMap.getStringOrDefault(KEY_ACTIVITY)))

    override fun toDataMap(): DataMap = DataMap().apply {
        putString(KEY_ACTIVITY, activity.key)
    }

    companion object {
        const val PATH = "/wear_activity_recording_activity_type_update"
        private const val KEY_ACTIVITY = "activity"
    }
}
