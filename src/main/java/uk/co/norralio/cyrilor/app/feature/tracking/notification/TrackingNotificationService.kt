package uk.co.norralio.cyrilor.app.feature.tracking.notification

import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingManager

/**
 * The tracking session as the tracking service runs it: the [TrackingManager] whose state and
 * statistics are kept on the phone's notification and the watch.
 */
interface TrackingNotificationService : TrackingManager
