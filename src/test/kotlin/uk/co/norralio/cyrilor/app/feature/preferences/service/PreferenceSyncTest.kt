/*
 * Runs preference sync end to end against an in-process back end. A DataStore file in a fresh temp
 * directory backs the unit, style and sync-date providers. A test WorkManager builds
 * PreferenceSyncWorker from those same providers, and a Retrofit PreferencesApi carries a
 * registered user's bearer token. Each test changes local or server state and starts a sync. It
 * then waits in awaitValue until the expected value shows and the unique sync work has finished,
 * and only then asserts. Properties initialise top to bottom: the server must be running before
 * the token is fetched, and the token must exist before the HTTP client is built.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.gson.Gson
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.feature.account.preferences.PreferencesSyncImpl
import uk.co.norralio.cyrilor.app.feature.account.preferences.UserPreferencesRepository
import uk.co.norralio.cyrilor.app.feature.preferences.api.PreferencesApi
import uk.co.norralio.cyrilor.app.feature.preferences.api.PreferencesRemoteSourceServiceImpl
import uk.co.norralio.cyrilor.app.feature.preferences.domain.PreferencesUnitSyncUseCase
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.service.sync.PreferencesSyncDateDataStoreProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.locale.LocaleProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.StyleConfiguration
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.service.StylePreferencesServiceImpl
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.noWatchMessageClient
import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.testWorkManager
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.preferences.datastore.stringKey
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.time.provider.KotlinTimeProvider
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/** A unit change is sent to the server by the sync worker; a newer copy on the server is taken instead. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PreferenceSyncTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit makes a new instance per test, so each test gets its own started server and user; stop
     * shuts it down afterwards.
     */
    private val server = BackendServer().start()
    private val gson = Gson()
    /**
     * Registers a user synchronously and pulls accessToken out of the raw JSON with a regex;
     * either !! fails construction if the body or the token is missing.
     */
    private val token = OkHttpClient().newCall(
        Request.Builder().url(server.url + "auth/register")
            .post("""{"email":"prefs@example.com","password":"pw"}""".toRequestBody("application/json".toMediaType())).build(),
    ).execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
    /**
     * The interceptor adds the bearer header to every request the API makes.
     */
    private val http = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
    private val api = Retrofit.Builder().baseUrl(server.url).client(http)
        .addConverterFactory(GsonConverterFactory.create(gson)).build().create(PreferencesApi::class.java)

    /**
     * One DataStore is shared by every provider below, so their keys must not clash; the temp
     * directory is new per instance, so no preference carries over between tests.
     */
    private val store = PreferencesDataStore(
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            Files.createTempDirectory("prefs").resolve("prefs.preferences_pb").toFile()
        },
    )
    private val units = UnitPreferenceProviderImpl(store, LocaleProviderImpl(context))
    /**
     * The last sync date lives under its own long key; the second test overwrites it with 1L.
     */
    private val syncDate = PreferencesSyncDateDataStoreProviderImpl(store, DataStorePreferences.Key(longPreferencesKey("synchronization_date_key")))
    /**
     * Route style defaults to RED; since neither test sets it locally, the first test expects
     * exactly this default on the server.
     */
    private val routeStyle = StylePreferencesServiceImpl(store, StyleConfiguration(
        stringKey("route_color"), DataStorePreferences.Key(intPreferencesKey("route_width")), DataStorePreferences.Key(floatPreferencesKey("route_opacity")), PreferenceColor.RED,
    ))
    /**
     * Activity style shares the store but uses distinct key names and a PURPLE default.
     */
    private val activityStyle = StylePreferencesServiceImpl(store, StyleConfiguration(
        stringKey("activity_color"), DataStorePreferences.Key(intPreferencesKey("activity_width")), DataStorePreferences.Key(floatPreferencesKey("activity_opacity")), PreferenceColor.PURPLE,
    ))
    /**
     * The factory ignores workerClassName, so any work enqueued on this manager runs as a
     * PreferenceSyncWorker wired to the providers above.
     */
    private val workManager = testWorkManager(context, object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
            PreferenceSyncWorker(
                appContext, workerParameters, SpeedDataStoreProviderImpl(store, GsonParser(gson)), units, activityStyle, routeStyle, syncDate,
                UserPreferencesRepository(PreferencesRemoteSourceServiceImpl(store, GsonParser(gson), api, ApiResponseHandler()), gson),
                noWatchMessageClient(appContext),
            )
    })
    /**
     * The use case enqueues sync through the same workManager, so its work is built by the factory
     * above.
     */
    private val unitSync = PreferencesUnitSyncUseCase(PreferencesSyncImpl(WorkEnqueuerImpl(workManager)), syncDate, KotlinTimeProvider())

    @After
    fun stop() = server.shutdown()

    /**
     * Reads the server's copy on the IO dispatcher; the empty argument is passed through as is,
     * and !! fails if the body is null.
     */
    private suspend fun remote() = withContext(Dispatchers.IO) { api.getPreferences("").body()!! }

    /** Waits for [read] to give [expected], then for the sync work to end, so that none of it outlives the test. */
    private fun <T> awaitValue(expected: T, read: suspend () -> T?) = awaitWithNetwork(context) {
        // Both loops poll every 50 ms and have no limit of their own. The second loop blocks on
        // the ListenableFuture, which is why it runs on IO, and it keeps the test from ending
        // while a sync is still running.
        withContext(Dispatchers.IO) {
            while (read() != expected) delay(50)
            while (workManager.getWorkInfosForUniqueWork(PreferenceSyncWorker.TAG).get().any { !it.state.isFinished }) delay(50)
        }
    }

    @Test
    fun aUnitChangeIsSentToTheServer() {
        // The local change must be stored before the use case runs, or the worker would send the
        // old unit.
        runBlocking { units.updateUnitPreferences(Unit.IMPERIAL) }
        runBlocking { unitSync.execute() }

        // Polls the server until its unitSystem is IMPERIAL.
        awaitValue(Unit.IMPERIAL) { remote().unitSystem }
        val sent = runBlocking { remote() }
        // The worker sends the whole preference set, not just the unit: the route colour and a
        // running speed of 10.0 were never set here, so they come from the providers' defaults.
        assertEquals(PreferenceColor.RED.value, sent.routeSettings?.colorName)
        assertEquals(10.0, sent.activitySpeeds?.values?.running)
    }

    @Test
    fun aNewerCopyOnTheServerReplacesTheLocalValues() {
        runBlocking {
            // Locally IMPERIAL, while the JSON Patch below makes the server METRIC with width 6
            // and an editedAt one minute ahead of now, so the server copy is the newer one.
            units.updateUnitPreferences(Unit.IMPERIAL)
            withContext(Dispatchers.IO) {
                api.updatePreferences(uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceUpdateRequest(gson.fromJson(
                    """[{"op":"add","path":"/unitSystem","value":"METRIC"},{"op":"add","path":"/editedAt","value":${System.currentTimeMillis() + 60_000}},
                        {"op":"add","path":"/routeSettings","value":{"lineColourHex":"#1E88E5","lineThickness":6}}]""",
                    com.google.gson.JsonArray::class.java,
                )))
            }
            // A last sync date of 1 ms after the epoch lies far before the server's editedAt.
            syncDate.saveLastSyncDate(1L)
        }
        // Enqueues sync directly, without the use case that the first test uses.
        PreferencesSyncImpl(WorkEnqueuerImpl(workManager)).synchronize()

        // The test expects the server's colour hex to come back as PreferenceColor.BLUE.
        awaitValue(PreferenceColor.BLUE) { routeStyle.getStyle().color }
        // Both values come from the server copy; the local IMPERIAL has been replaced.
        assertEquals(Unit.METRIC to 6, runBlocking { units.getUnit() to routeStyle.getStyle().width })
    }
}
