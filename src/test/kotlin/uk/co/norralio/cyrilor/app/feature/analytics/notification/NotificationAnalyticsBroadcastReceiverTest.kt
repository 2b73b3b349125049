/*
 * Runs NotificationAnalyticsBroadcastReceiver end to end under Robolectric, with a test
 * application standing in for the Hilt component. That application injects an AnalyticsHelperImpl
 * whose AnalyticsService stores tracked events in a list. The test asks the receiver for the
 * pending intent it builds for a notification event and delivers that intent's saved Intent to a
 * fresh receiver. It then checks that exactly one event was tracked, with the expected name and
 * string parameters.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.notification

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.preferences.AndroidPreferences
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.analytics.model.Event
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelperImpl

/** Application whose component injects the receiver with a helper over a recording service. */
class ReceiverTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Events tracked by the receiver, read by the test through the application context.
     */
    val tracked = mutableListOf<Event>()
    private val service = object : AnalyticsService {
        override fun trackScreen(props: AnalyticsScreenProps) = Unit
        override fun track(event: Event) {
            tracked += event
        }
    }

    /**
     * The receiver's generated injector is obtained from this component, so the helper set here is
     * the one the receiver uses when it receives the intent.
     */
    override fun generatedComponent(): Any = object : NotificationAnalyticsBroadcastReceiver_GeneratedInjector {
        override fun injectNotificationAnalyticsBroadcastReceiver(
            notificationAnalyticsBroadcastReceiver: NotificationAnalyticsBroadcastReceiver,
        ) {
            // Mode 0 is MODE_PRIVATE, so the helper's preferences live in a private file of the
            // test application.
            notificationAnalyticsBroadcastReceiver.analyticsHelper = AnalyticsHelperImpl(service, AndroidPreferences(getSharedPreferences("analytics", 0)))
        }
    }
}

@RunWith(AndroidJUnit4::class)
@Config(application = ReceiverTestApp::class)
class NotificationAnalyticsBroadcastReceiverTest {

    @Test
    fun dismissedNotificationIntentSendsItsEvent() {
        val app = ApplicationProvider.getApplicationContext<ReceiverTestApp>()
        val event = OsEvent.NotificationDisplayed(
            Parameter.Notification(Parameter.Notification.Name.MovingWhilePaused, Parameter.Notification.Action.Dismissed)
        )
        // shadowOf on the PendingIntent exposes the Intent it wraps, so the receiver gets the same
        // action and extras a real notification would deliver.
        val intent = shadowOf(NotificationAnalyticsBroadcastReceiver.createPendingIntent(app, event)).savedIntent

        // A new receiver is created by hand; onReceive triggers its injection through the test
        // application before the event is tracked.
        NotificationAnalyticsBroadcastReceiver().onReceive(app, intent)

        assertEquals(1, app.tracked.size)
        assertEquals("notification_displayed", app.tracked[0].name)
        // The Name and Action enum constants come through as their names, as plain string
        // parameter values.
        assertEquals(
            mapOf("notification_name" to "MovingWhilePaused", "notification_action" to "Dismissed"),
            app.tracked[0].parameters,
        )
    }
}
