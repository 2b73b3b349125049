/*
 * Sends a saved recording's id as a Long in a DataMap, and the DataMap constructor reads it back
 * from the same key.
 */
package uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Tells the phone that the watch saved its recording as [activityId].
 */
class WearActivityRecordingSavedMessage(val activityId: Long) : WearMessage(PATH) {

    /**
     * Uses getLong to match the putLong in toDataMap.
     */
    constructor(dataMap: DataMap) : this(dataMap.getLong(KEY_ACTIVITY_ID))

    override fun toDataMap(): DataMap = DataMap().apply {
        putLong(KEY_ACTIVITY_ID, activityId)
    }

    companion object {
        const val PATH = "/wear_activity_recording_saved"
        private const val KEY_ACTIVITY_ID = "activity_id"
    }
}
