package uk.co.norralio.cyrilor.app.feature.analytics.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.sendOsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper

/**
 * Receiver used to intercept notification displayed events.
 */
@AndroidEntryPoint
class NotificationAnalyticsBroadcastReceiver : Hilt_NotificationAnalyticsBroadcastReceiver() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Only a NotificationDisplayed event carried by the intent is sent. An intent without one is
     * ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        IntentCompat.getParcelableExtra(intent, "analytics_event", OsEvent.NotificationDisplayed::class.java)?.let { event ->
            analyticsHelper.sendOsEvent(event)
        }
    }

    companion object {
        /**
         * Flags passed to the creation of a pending intent.
         * In this context, we want to use it exactly once.
         *
         */
        private const val defaultFlags =
            PendingIntent.FLAG_ONE_SHOT

        /**
         * Utility method that creates pending intent for this receiver.
         */
        fun createPendingIntent(
            context: Context,
            event: OsEvent.NotificationDisplayed
        ): PendingIntent =
            Intent(context, NotificationAnalyticsBroadcastReceiver::class.java).apply {
                putExtra("analytics_event", event)
            }.let {
                // FLAG_IMMUTABLE stops the holder from altering the event extra. FLAG_ONE_SHOT
                // lets the broadcast fire once. The request code is taken from the event, so each
                // event gets its own pending intent.
                PendingIntent.getBroadcast(
                    context,
                    event.hashCode(),
                    it,
                    PendingIntent.FLAG_IMMUTABLE or defaultFlags
                )
            }
    }
}
