package uk.co.norralio.cyrilor.app.feature.preferences.domain

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.google.gson.Gson
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.Executors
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.authenticator.auth2Api.Adb2cServiceImpl
import uk.co.norralio.authenticator.auth2Api.Auth2Api
import uk.co.norralio.authenticator.authapi.ApiConfiguration
import uk.co.norralio.authenticator.authapi.AuthServiceProvider
import uk.co.norralio.authenticator.marketing.EditMarketingPreferencesResponseHandler
import uk.co.norralio.authenticator.networking.CommonGetResponseHandler
import uk.co.norralio.authenticator.password.change.ChangePasswordResponseHandler
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.authenticator.session.AuthInterceptor
import uk.co.norralio.authenticator.session.Authenticator
import uk.co.norralio.authenticator.session.SessionStorage
import uk.co.norralio.authenticator.userapi.UserApiInjector
import uk.co.norralio.authenticator.userapi.UserService
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailResponseHandler
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingDataStoreProviderImpl
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesServiceImpl
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesWorker
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.preferences.datastore.booleanKey
import uk.co.norralio.stubserver.BackendServer

/** The marketing opt-in: saved locally and queued by the use case, sent to the back end by the worker. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UpdateMarketingPreferencesUseCaseTest {
    private val server = BackendServer().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val gson = Gson()
    private val sessionStorage = SessionStorage(context, gson)
    private val authService = AuthServiceProvider.createAuthService(ApiConfiguration("key", server.url, "app"), sessionStorage)
    private val adb2c = Adb2cServiceImpl(
        Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build().create(Auth2Api::class.java),
        "client", sessionStorage,
    )
    private val service = MarketingPreferencesServiceImpl(
        UserService(
            UserApiInjector.createUserApi("key", server.url, Authenticator(authService, adb2c, sessionStorage), AuthInterceptor(sessionStorage)),
            CommonGetResponseHandler(gson), EditMarketingPreferencesResponseHandler(gson),
            ChangePasswordResponseHandler(gson), VerifyChangeEmailResponseHandler(gson),
        )
    )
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

    private fun worker(optIn: Boolean): MarketingPreferencesWorker {
        val executor = Executors.newSingleThreadExecutor()
        val noWorkers = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        val parameters = WorkerParameters(
            UUID.randomUUID(), workDataOf("marketing_preferences_key" to optIn), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), noWorkers,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        return MarketingPreferencesWorker(context, parameters, service)
    }

    @Test
    fun optInIsStoredQueuedAndSentToTheBackEnd() = runBlocking {
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        val workManager = WorkManager.getInstance(context)
        authService.confirmRegistration(RegistrationRequest(email = "ann@example.org", firstName = "Ann", lastName = "Lee", password = "pw", confirmPassword = "pw", countryCode = "GB", termsAccepted = true, dob = "1990-01-01", causeCode = ""))

        UpdateMarketingPreferencesUseCase(WorkEnqueuerImpl(workManager), store).execute(UpdateMarketingPreferencesUseCase.Params(true))

        assertEquals(MarketingPreferences(true, true), store.preferencesFlow.first())
        val queued = workManager.getWorkInfosForUniqueWork("MarketingPreferenceWorker").get()
        assertTrue(queued.single().tags.contains("MarketingPreferenceWorker"))

        assertEquals(ListenableWorker.Result.success(), worker(true).doWork())
        assertEquals(MarketingPreferences(true, true), service.getMarketingPreferences())
    }
}
