/*
 * Runs SignUpForNewsletterWorker directly, without WorkManager, against a freshly started stub
 * server. The test calls doWork once with no session and once after a registration on the same
 * SignInServices, then reads the account's marketing preferences back through the user service.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.worker

import android.app.Application
import androidx.work.ListenableWorker
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.media.worker.workerParameters
import uk.co.norralio.stubserver.BackendServer

/** The newsletter step's worker: the signed-in user's marketing preferences are turned on at the back end; without a session it retries. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SignUpForNewsletterWorkerTest {
    private val server = BackendServer().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val signIn = SignInServices(server, app)

    @After
    fun tearDown() = server.shutdown()

    /**
     * Calls doWork directly with default worker parameters; no scheduling or constraints are
     * involved.
     */
    private fun work() = runBlocking { SignUpForNewsletterWorker(app, workerParameters(), signIn.userService).doWork() }

    @Test
    fun signsTheUserUpAndRetriesWithoutASession() {
        // Nothing has signed in yet, so the worker has no session to act for and asks to retry.
        assertEquals(ListenableWorker.Result.retry(), work())

        // The registration leaves a session in signIn, which the second run relies on.
        runBlocking { signIn.authService.confirmRegistration(RegistrationRequest("al@example.org", "Al", "Ng", "Secret123", "Secret123", "GB", true, "", "")) }
        assertEquals(ListenableWorker.Result.success(), work())
        val preferences = runBlocking { signIn.userService.getMarketingPreferences() }
        // Both flags must be on; either one left off fails the test.
        assertTrue(preferences.inspiration && preferences.detailsOffers)
    }
}
