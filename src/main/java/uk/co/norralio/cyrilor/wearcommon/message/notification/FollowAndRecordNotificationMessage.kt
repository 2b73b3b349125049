/*
 * Packs a notification's id, its three texts and a recording status into a DataMap, and
 * fromDataMap rebuilds the message from those keys. The status crosses as the enum constant's
 * name, so renaming a Status constant changes what is sent.
 */
package uk.co.norralio.cyrilor.wearcommon.message.notification

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * The phone's follow-and-record notification, shown again on the watch with the recording [status].
 */
class FollowAndRecordNotificationMessage(
    val notificationId: Int,
    val title: String,
    val contentText: String,
    val ticker: String,
    val status: Status,
) : WearMessage(PATH) {

    /**
     * These constant names are written into the DataMap, so they are part of the message format.
     */
    enum class Status { RECORDING, PAUSED }

    override fun toDataMap(): DataMap = DataMap().apply {
        putInt(KEY_NOTIFICATION_ID, notificationId)
        putString(KEY_TITLE, title)
        putString(KEY_CONTENT_TEXT, contentText)
        putString(KEY_TICKER, ticker)
        // The status is sent as its name and matched back by exact string in fromDataMap; for
        // example, PAUSED is sent as "PAUSED".
        putString(KEY_STATUS, status.name)
    }

    companion object {
        const val PATH = "/notification_follow_and_record"
        private const val KEY_NOTIFICATION_ID = "notification_id"
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT_TEXT = "content_text"
        private const val KEY_TICKER = "ticker"
        /**
         * Each key must be read with the same type it was written with: an Int for the id and
         * Strings for the rest.
         */
        private const val KEY_STATUS = "status"

        /** An unknown status reads as RECORDING. */
        fun fromDataMap(dataMap: DataMap) = FollowAndRecordNotificationMessage(
            dataMap.getInt(KEY_NOTIFICATION_ID),
            dataMap.getStringOrDefault(KEY_TITLE),
            dataMap.getStringOrDefault(KEY_CONTENT_TEXT),
            dataMap.getStringOrDefault(KEY_TICKER),
            Status.entries.firstOrNull { it.name == dataMap.getString(KEY_STATUS) } ?: Status.RECORDING,
        )
    }
}
