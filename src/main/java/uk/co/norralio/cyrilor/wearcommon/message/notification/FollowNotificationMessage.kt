/*
 * Carries a notification's id, title, content text and ticker as a DataMap. toDataMap writes each
 * value under its key, and fromDataMap reads them back in constructor order. The key strings equal
 * those of FollowAndRecordNotificationMessage, and PATH keeps the two messages apart.
 */
package uk.co.norralio.cyrilor.wearcommon.message.notification

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * The phone's route-following notification, shown again on the watch.
 */
class FollowNotificationMessage(
    val notificationId: Int,
    val title: String,
    val contentText: String,
    val ticker: String,
) : WearMessage(PATH) {

    override fun toDataMap(): DataMap = DataMap().apply {
        // Written with putInt, so fromDataMap must read the same key with getInt.
        putInt(KEY_NOTIFICATION_ID, notificationId)
        putString(KEY_TITLE, title)
        putString(KEY_CONTENT_TEXT, contentText)
        putString(KEY_TICKER, ticker)
    }

    companion object {
        const val PATH = "/notification_follow"
        private const val KEY_NOTIFICATION_ID = "notification_id"
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT_TEXT = "content_text"
        private const val KEY_TICKER = "ticker"

        fun fromDataMap(dataMap: DataMap) = FollowNotificationMessage(
            dataMap.getInt(KEY_NOTIFICATION_ID),
            dataMap.getStringOrDefault(KEY_TITLE),
            dataMap.getStringOrDefault(KEY_CONTENT_TEXT),
            dataMap.getStringOrDefault(KEY_TICKER),
        )
    }
}
