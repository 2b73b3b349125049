package uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.data.WearActivityRecordingInfo
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * The watch's recording state, sent so that the phone can take it over.
 */
class WearSyncActivityRecordingMessage(val recordingInfo: WearActivityRecordingInfo) : WearMessage(PATH) {

    override fun toDataMap(): DataMap = recordingInfo.toDataMap()

    companion object {
        const val PATH = "/wear_sync_activity"

        fun mapFromDataMap(dataMap: DataMap) = WearSyncActivityRecordingMessage(WearActivityRecordingInfo(dataMap))
    }
}
