/*
 * Services built on this class briefly enter the foreground as soon as they are created and
 * announce each start with a local broadcast. onCreate posts a temporary notification through
 * startForeground and removes it at once with stopForeground(true). onStartCommand first sends the
 * "action_service_started" broadcast and then hands off to doOnStartCommand, which subclasses
 * override instead of onStartCommand. The companion helpers use startForegroundService and
 * getForegroundService on Oreo (API 26) and above, and plain startService and getService below it.
 */
package uk.co.norralio.cyrilor.di.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import uk.co.norralio.cyrilor.routes.gpx.importer.service.ImportNotification

/**
 * Base class for services that briefly enter the foreground when created and announce
 * through a local broadcast each time they are started.
 */
abstract class InjectionService : Service() {

    private val TEMP_NOTIFICATION_ID = 373737

    companion object {

        fun startServiceFromForeground(context: Context, intent: Intent) {
            if (isAtLeastOreo()) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        fun isAtLeastOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        fun createPendingIntent(context: Context, intent: Intent): PendingIntent =
            if (isAtLeastOreo()) {
                PendingIntent.getForegroundService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
    }

    override fun onCreate() {
        super.onCreate()

        // Calling startForeground here matches a start made through startForegroundService, and
        // stopForeground(true) then takes the notification away again, so it is only shown for a
        // moment.
        startForeground(
            TEMP_NOTIFICATION_ID,
            getTemporaryNotification().createEmptyNotification(InjectionService::class.java.simpleName)
        )
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        sendBroadcastInfoServiceIsStarted()
        return doOnStartCommand(intent, flags, startId)
    }

    /**
     * When it is not overridden, this returns whatever Service.onStartCommand gives back, so the
     * broadcast is still sent first.
     */
    protected open fun doOnStartCommand(intent: Intent?, flags: Int, startId: Int) =
        super.onStartCommand(intent, flags, startId)

    private fun sendBroadcastInfoServiceIsStarted() = LocalBroadcastManager.getInstance(this).sendBroadcast(
        Intent("action_service_started")
    )

    private fun getTemporaryNotification(): ImportNotification =
         ImportNotification(baseContext, getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
}
