/*
 * Builds the trampoline activity with an intent that carries a service intent, then checks the
 * service start that the application shadow recorded. Broadcasts on the local manager follow: an
 * unrelated action must leave the activity open and only the started action may finish it.
 */
package uk.co.norralio.cyrilor

import android.content.ComponentName
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.cyrilor.app.core.screen.application.CyriLorApplication

/** The trampoline starts the service intent it carries and closes once the service reports it started. */
@RunWith(AndroidJUnit4::class)
class ServiceTriggerActivityTest {
    @Test
    fun startsTheServiceAndClosesWhenItHasStarted() {
        val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()
        // The shadow only records the start, so the component may name any class in the package.
        val service = Intent().setComponent(ComponentName(app, "uk.co.norralio.cyrilor.SomeService"))
        val trigger = Intent(app, ServiceTriggerActivity::class.java)
            .putExtra(ServiceTriggerActivity.EXTRA_INTENT_TO_START_SERVICE, service)
        val activity = Robolectric.buildActivity(ServiceTriggerActivity::class.java, trigger).setup().get()

        assertEquals(service.component, shadowOf(app).nextStartedService.component)
        // sendBroadcastSync delivers to the receivers on the calling thread before it returns, so
        // isFinishing can be read right after.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("another action"))
        assertFalse(activity.isFinishing)
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent(ServiceTriggerActivity.ACTION_SERVICE_STARTED_SUCCESSFULLY))
        assertTrue(activity.isFinishing)
    }
}
