/*
 * Builds NewsletterService from the app's Retrofit and launch modules, pointed at a MockWebServer
 * through the BACKEND_URL system property. One test queues two responses, 201 and then 200, and
 * makes two sign-ups. It checks that the first is posted to the contacts endpoint with the e-mail,
 * the offers flag and the app's source tag, and returns true. The second, answered with 200,
 * returns false.
 */
package uk.co.norralio.cyrilor.launch.signup

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.launch.LaunchModule
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule

/** Signing up for the newsletter posts the e-mail with the offers opt-in to the newsletter service; only "created" counts as signed up. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class NewsletterServiceTest {

    private val web = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        System.clearProperty(Configuration.BACKEND_URL)
        web.shutdown()
    }

    private fun service(): NewsletterService {
        // The property is set before the modules build the client and adapter, and tearDown clears
        // it.
        System.setProperty(Configuration.BACKEND_URL, web.url("/").toString())
        val retrofit = RetrofitModule()
        return NewsletterService(LaunchModule().provideNewsletterApi(retrofit.provideNewsletterRestAdapter(retrofit.provideOkHttpClient())))
    }

    @Test
    fun contactIsPostedAndOnlyCreatedCountsAsSignedUp() {
        // Queued responses are served in order: this 201 answers the first sign-up and the 200
        // below answers the second.
        web.enqueue(MockResponse().setResponseCode(201).setBody("{}"))
        web.enqueue(MockResponse().setResponseCode(200).setBody("{}"))

        // single blocks for the one emitted value and throws if the stream emits none or more than
        // one.
        assertEquals(true, service().signUp("walker@example.org").toBlocking().single())
        val posted = web.takeRequest()
        assertEquals("POST /newsletter/v2/contacts", "${posted.method} ${posted.path}")
        val body = posted.body.readUtf8()
        // The body is passed as the assertion message, so a failure shows what was actually
        // posted.
        assertTrue(body, body.contains("walker@example.org") && body.contains("DETAILS_OFFERS") && body.contains("cyrilor_android"))

        // A second service instance still talks to the same server and takes the queued 200, which
        // does not count as signed up.
        assertEquals(false, service().signUp("walker@example.org").toBlocking().single())
    }
}
