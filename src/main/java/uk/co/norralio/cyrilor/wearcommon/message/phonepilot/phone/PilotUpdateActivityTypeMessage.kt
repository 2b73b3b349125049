/*
 * Carries one Activity as its key string in a DataMap. The secondary constructor turns a received
 * map back into an Activity through Activity.fromKey.
 */
package uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Asks the phone to change the activity of the recording it runs.
 */
class PilotUpdateActivityTypeMessage(val activity: Activity) : WearMessage(PATH) {

    /**
     * Decodes the key that toDataMap wrote; Activity.fromKey decides what an unknown key becomes.
     */
    constructor(dataMap: DataMap) : this(Activity.fromKey(dataMap.getStringOrDefault(KEY_ACTIVITY)))

    override fun toDataMap(): DataMap = DataMap().apply {
        putString(KEY_ACTIVITY, activity.key)
    }

    companion object {
        const val PATH = "/pilot_update_activity_type"
        private const val KEY_ACTIVITY = "activity"
    }
}
