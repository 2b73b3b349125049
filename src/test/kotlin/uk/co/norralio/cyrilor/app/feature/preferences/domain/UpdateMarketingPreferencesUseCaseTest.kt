/*
 * Tests the marketing opt-in from two sides. One is the use case, which writes to a temporary
 * preference store and enqueues unique work on the real WorkManager. The other is
 * MarketingPreferencesWorker, run directly with input data against a fresh stub server. The worker
 * reads the signed-in session from the SignInServices, so the registration must happen before
 * doWork. A second test stops the server and expects a retry.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.domain

import uk.co.norralio.media.worker.workerParameters
import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingDataStoreProviderImpl
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesServiceImpl
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesWorker
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.preferences.datastore.booleanKey
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.authenticator.SignInServices

/** The marketing opt-in: saved locally and queued by the use case, sent to the back end by the worker. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UpdateMarketingPreferencesUseCaseTest {
    private val server = BackendServer().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val signIn = SignInServices(server, context)
    private val authService = signIn.authService
    /**
     * Talks to the server through the same user service that holds the registered session.
     */
    private val service = MarketingPreferencesServiceImpl(signIn.userService)
    /**
     * Temporary file-backed store, empty for each test instance.
     */
    private val store = MarketingDataStoreProviderImpl(
        PreferencesDataStore(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                Files.createTempDirectory("marketing").resolve("marketing.preferences_pb").toFile()
            }
        ),
        booleanKey("inspiration"),
        booleanKey("details_offers"),
    )

    @After fun stop() = server.shutdown()

    /**
     * Built directly rather than by WorkManager; the boolean travels under the input key the
     * worker reads.
     */
    private fun worker(optIn: Boolean): MarketingPreferencesWorker {
        val parameters = workerParameters(workDataOf("marketing_preferences_key" to optIn))
        return MarketingPreferencesWorker(context, parameters, service)
    }

    @Test
    fun optInIsStoredQueuedAndSentToTheBackEnd() = runBlocking {
        // WorkManager.initialize throws if already initialised in this process, so that failure is
        // swallowed.
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        val workManager = WorkManager.getInstance(context)
        // Registration signs the user in, which the worker needs to reach the back end.
        authService.confirmRegistration(RegistrationRequest(email = "ann@example.org", firstName = "Ann", lastName = "Lee", password = "pw", confirmPassword = "pw", countryCode = "GB", termsAccepted = true, dob = "1990-01-01", causeCode = ""))

        UpdateMarketingPreferencesUseCase(WorkEnqueuerImpl(workManager), store).execute(UpdateMarketingPreferencesUseCase.Params(true))

        // Opting in turns on both stored flags.
        assertEquals(MarketingPreferences(true, true), store.preferencesFlow.first())
        // The use case enqueues under this unique work name, with one entry carrying the same tag.
        val queued = workManager.getWorkInfosForUniqueWork("MarketingPreferenceWorker").get()
        assertTrue(queued.single().tags.contains("MarketingPreferenceWorker"))

        // Running the worker by hand stands in for WorkManager executing the queued request.
        assertEquals(ListenableWorker.Result.success(), worker(true).doWork())
        // Read back from the server: the opt-in arrived with both flags on.
        assertEquals(MarketingPreferences(true, true), service.getMarketingPreferences())
    }

    /** The back end out of reach: the worker asks to run again, so the change still gets there. */
    @Test
    fun anOptInTheBackEndDidNotGetIsRetried() = runBlocking {
        // With the server down, the worker's call cannot complete and it asks to retry.
        server.shutdown()
        assertEquals(ListenableWorker.Result.retry(), worker(true).doWork())
    }
}
