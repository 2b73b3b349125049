package uk.co.norralio.cyrilor.wearcommon.feature.notification.model

/**
 * What a tracking notification says, on the phone and on the watch: its id, title, text and ticker.
 */
data class NotificationContent(
    val notificationId: Int,
    val title: String,
    val contentText: String,
    val ticker: String,
)
