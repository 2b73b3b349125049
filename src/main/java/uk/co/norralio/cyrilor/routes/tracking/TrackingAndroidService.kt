/*
 * Runs route tracking as an Android service driven by intent actions. The companion builds
 * explicit intents or PendingIntents carrying one action key, and onStartCommand maps each key to
 * a TrackingNotificationService call. Most actions then tear the service down, while start
 * promotes it to the foreground and pause leaves it as it is. An intent with no action first sets
 * the manager up from the stored follow-route id and is then treated as start. Bound clients reach
 * the instance through ServiceBinder.
 */
package uk.co.norralio.cyrilor.routes.tracking

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

import uk.co.norralio.cyrilor.di.EventuallyCallsService
import uk.co.norralio.cyrilor.flow.FlowActivity
import uk.co.norralio.cyrilor.routes.RouteKeys
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService
import uk.co.norralio.cyrilor.routes.tracking.model.TrackingAction.Stop
import uk.co.norralio.cyrilor.routes.tracking.model.TrackingServiceAction.DISCARD_ACTION
import uk.co.norralio.cyrilor.routes.tracking.model.TrackingServiceAction.IDLE_ACTION
import uk.co.norralio.cyrilor.routes.tracking.model.TrackingServiceAction.IDLE_AFTER_ERROR_ACTION
import uk.co.norralio.cyrilor.routes.tracking.model.TrackingServiceAction.PAUSE_ACTION
import uk.co.norralio.cyrilor.routes.tracking.model.TrackingServiceAction.SAVE_ACTION
import uk.co.norralio.cyrilor.routes.tracking.model.TrackingServiceAction.SAVE_DRAFT_ACTION
import uk.co.norralio.cyrilor.routes.tracking.model.TrackingServiceAction.START_ACTION
import uk.co.norralio.cyrilor.routes.tracking.model.TrackingServiceAction.STOP_ACTION
import uk.co.norralio.cyrilor.util.createActivityPendingIntent
import uk.co.norralio.cyrilor.util.createPendingIntent
import uk.co.norralio.cyrilor.util.startServiceFromForeground

@AndroidEntryPoint
class TrackingAndroidService : Hilt_TrackingAndroidService() {

    @Inject
    lateinit var manager: TrackingNotificationService

    @Inject
    lateinit var routeRestoreService: RouteRestoreService

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * Created once per service instance; its service property hands callers this very object, so
     * binding only works for clients in the same process.
     */
    private val binder: IBinder = ServiceBinder()

    inner class ServiceBinder : Binder() {
        val service: TrackingAndroidService
            get() = this@TrackingAndroidService
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.w(
            "Tracking service onStartCommand: hasIntent=${intent != null} " +
                "action=${intent?.action}, flags=$flags, startId=$startId, type=" +
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // foregroundServiceType is read only on Q and later, where the property
                    // exists.
                    foregroundServiceType
                } else {
                    "undefined"
                }
        )
        // A missing intent or action carries no route, so the manager is set up from the stored
        // follow-route id; the stored -1 means none and becomes null.
        if (intent?.action == null) {
            val savedFollowRouteId = routeRestoreService.followRouteId
            val followRouteId = if (savedFollowRouteId == -1L) null else savedFollowRouteId
            manager.setup(followRouteId)
        }

        // Null and empty actions both fall back to start, but an empty action skips the setup
        // above because only null triggers it.
        when (val action = intent?.action?.ifEmpty { null } ?: START_ACTION.key) {
            START_ACTION.key -> start()
            STOP_ACTION.key -> stop()
            SAVE_ACTION.key -> save()
            SAVE_DRAFT_ACTION.key -> saveDraft()
            IDLE_ACTION.key -> idle()
            PAUSE_ACTION.key -> pause()
            DISCARD_ACTION.key -> discard()
            IDLE_AFTER_ERROR_ACTION.key -> idleAfterError()
            else -> Timber.w("Unknown action = $action for follow service!")
        }
        // The restart mode is whatever the superclass returns; nothing here overrides it.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The manager is started before promotion, so the notification passed to startForeground comes
     * from the already-started manager.
     */
    private fun start() {
        Timber.i("Internal start")
        manager.start()
        startForegroundService()
    }

    private fun stop() {
        manager.stop()
        stopForegroundService()
    }

    private fun save() {
        manager.save()
        stopForegroundService()
    }

    private fun saveDraft() {
        manager.saveDraft()
        stopForegroundService()
    }

    private fun idle() {
        manager.idle()
        stopForegroundService()
    }

    /**
     * Of the known actions, only start and pause leave the service running with its foreground
     * notification in place.
     */
    private fun pause() {
        manager.pause()
    }

    private fun discard() {
        manager.discard()
        stopForegroundService()
    }

    /**
     * Error recovery shuts the manager down instead of idling it, then stops the service like the
     * other ending actions.
     */
    private fun idleAfterError() {
        manager.shutdown()
        stopForegroundService()
    }

    /**
     * Example: on S or lower it always calls startForeground; on a newer release, a repeated start
     * while the service already has a foreground type skips the call and keeps the current
     * notification.
     */
    private fun startForegroundService() {
        // On newer releases only promote the service when it is not already running with a foreground type
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S ||
            foregroundServiceType == ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
        ) {
            Timber.i("Set service as foreground")
            startForeground(manager.notificationId, manager.getNotification())
        }
    }

    /**
     * Uses a blank notification so no tracking content appears during the brief promotion done by
     * stopForegroundService.
     */
    private fun startForegroundServiceEmptyButRequired() {
        startForeground(manager.notificationId, manager.createEmptyNotification())
    }

    /**
     * Order: the tracking notification is removed, then the service is promoted with the blank one
     * so startForeground has been called on this path. Next, stopForeground(true) drops that
     * notification, and stopSelf ends the service.
     */
    private fun stopForegroundService() {
        manager.removeNotification()
        startForegroundServiceEmptyButRequired()
        stopForeground(true)
        stopSelf()
    }

    companion object {
        /**
         * Each request helper builds an explicit intent whose action is one key handled in
         * onStartCommand, sends it via startServiceFromForeground and returns that same intent to
         * the caller.
         */
        @EventuallyCallsService(TrackingAndroidService::class)
        fun requestPause(context: Context): Intent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = PAUSE_ACTION.key
            }
            startServiceFromForeground(context, intent)
            return intent
        }

        @EventuallyCallsService(TrackingAndroidService::class)
        fun requestStart(context: Context): Intent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = START_ACTION.key
            }
            startServiceFromForeground(context, intent)
            return intent
        }

        @EventuallyCallsService(TrackingAndroidService::class)
        fun requestStop(context: Context): Intent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = STOP_ACTION.key
            }
            startServiceFromForeground(context, intent)
            return intent
        }

        @EventuallyCallsService(TrackingAndroidService::class)
        fun requestSave(context: Context): Intent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = SAVE_ACTION.key
            }
            startServiceFromForeground(context, intent)
            return intent
        }

        @EventuallyCallsService(TrackingAndroidService::class)
        fun requestSaveDraft(context: Context): Intent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = SAVE_DRAFT_ACTION.key
            }
            startServiceFromForeground(context, intent)
            return intent
        }

        @EventuallyCallsService(TrackingAndroidService::class)
        fun requestDiscard(context: Context): Intent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = DISCARD_ACTION.key
            }
            startServiceFromForeground(context, intent)
            return intent
        }

        @EventuallyCallsService(TrackingAndroidService::class)
        fun requestIdleAfterError(context: Context): Intent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = IDLE_AFTER_ERROR_ACTION.key
            }
            startServiceFromForeground(context, intent)
            return intent
        }

        @EventuallyCallsService(TrackingAndroidService::class)
        fun requestIdle(context: Context): Intent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = IDLE_ACTION.key
            }
            startServiceFromForeground(context, intent)
            return intent
        }

        /**
         * The create*PendingIntent helpers wrap the same kind of service intent, so the action
         * reaches onStartCommand only when the PendingIntent is later triggered, not now.
         */
        @EventuallyCallsService(TrackingAndroidService::class)
        fun createStartPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = START_ACTION.key
            }
            return createPendingIntent(context, intent)
        }

        @EventuallyCallsService(TrackingAndroidService::class)
        fun createPausePendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = PAUSE_ACTION.key
            }
            return createPendingIntent(context, intent)
        }

        @EventuallyCallsService(TrackingAndroidService::class)
        fun createStopPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, TrackingAndroidService::class.java).also {
                it.action = STOP_ACTION.key
            }
            return createPendingIntent(context, intent)
        }

        /**
         * Opens FlowActivity on the tracking screen with a Stop key, instead of sending
         * STOP_ACTION to the service.
         */
        @EventuallyCallsService(TrackingAndroidService::class)
        fun createStopRecordingPendingIntent(context: Context): PendingIntent =
            createActivityPendingIntent(
                context,
                FlowActivity.forcePathIntent(
                    context,
                    RouteKeys.TrackActivityKey(Stop)
                ),
                STOP_RECORDING_REQUEST_CODE
            )

        /**
         * Same target screen as above but with the default key and no Stop action.
         */
        fun createOpenTrackingPendingIntent(context: Context): PendingIntent =
            createActivityPendingIntent(
                context,
                FlowActivity.forcePathIntent(
                    context,
                    RouteKeys.TrackActivityKey()
                ),
                OPEN_TRACKING_REQUEST_CODE
            )

        /**
         * Distinct request codes keep the two activity PendingIntents separate, so creating one
         * does not replace or reuse the other.
         */
        private const val STOP_RECORDING_REQUEST_CODE = 0
        private const val OPEN_TRACKING_REQUEST_CODE = 1
    }
}
