/*
 * Sends one notification id as an Int in a DataMap and reads it back from the same key, so the
 * receiver can match it to the id that a notification message carried.
 */
package uk.co.norralio.cyrilor.wearcommon.message.notification

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Asks the watch to remove the notification it shows under [notificationId].
 */
class RemoveNotificationMessage(val notificationId: Int) : WearMessage(PATH) {

    override fun toDataMap(): DataMap = DataMap().apply {
        putInt(KEY_NOTIFICATION_ID, notificationId)
    }

    companion object {
        const val PATH = "/notification_remove"
        private const val KEY_NOTIFICATION_ID = "notification_id"

        fun fromDataMap(dataMap: DataMap) = RemoveNotificationMessage(dataMap.getInt(KEY_NOTIFICATION_ID))
    }
}
