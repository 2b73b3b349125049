package uk.co.norralio.cyrilor.wearcommon.feature.notification.alerts

import uk.co.norralio.cyrilor.wearcommon.feature.notification.model.NotificationContent

/**
 * The alert that the user has left the followed route.
 */
interface TrackingAlertsNotification {
    fun createOutOfRouteNotification()

    fun cancelOutOfRouteNotification()

    fun outOfRouteNotificationContent(): NotificationContent
}
