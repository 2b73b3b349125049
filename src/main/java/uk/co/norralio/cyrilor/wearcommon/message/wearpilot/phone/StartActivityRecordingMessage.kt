/*
 * Sends the Activity to record as its key string in a DataMap under PATH "/start_activity", and
 * the DataMap constructor maps it back through Activity.fromKey.
 */
package uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Asks the other device to start recording [activity].
 */
class StartActivityRecordingMessage(val activity: Activity) : WearMessage(PATH) {

    /**
     * Reads the KEY_ACTIVITY that toDataMap writes.
     */
    constructor(dataMap: DataMap) : this(Activity.fromKey(dataMap.getStringOrDefault(KEY_ACTIVITY)))

    override fun toDataMap(): DataMap = DataMap().apply {
        putString(KEY_ACTIVITY, activity.key)
    }

    companion object {
        const val PATH = "/start_activity"
        private const val KEY_ACTIVITY = "activity"
    }
}
