/*
 * Sends the started Activity as its key string, and the DataMap constructor turns the received key
 * back into an Activity through Activity.fromKey.
 */
package uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Tells the watch that the phone started recording [activity].
 */
class ActivityRecordingStartedMessage(val activity: Activity) : WearMessage(PATH) {

    /**
     * Activity.fromKey decides what a key it does not know becomes.
     */
    constructor(dataMap: DataMap) : this(Activity.fromKey(dataMap.getStringOrDefault(KEY_ACTIVITY)))

    override fun toDataMap(): DataMap = DataMap().apply {
        putString(KEY_ACTIVITY, activity.key)
    }

    companion object {
        const val PATH = "/activity_recording_started"
        private const val KEY_ACTIVITY = "activity"
    }
}
