/*
 * Runs path-condition reports end to end against a back-end server started for each test instance.
 * A user is registered there to get a bearer token. CreateReportWorker is run directly to upload
 * reports, and PathConditionsServiceImpl downloads them by bounds and queues answers through a
 * test WorkManager. The shared events flow replays its latest value, so a ReportAdded event
 * emitted during an upload can still be read after the worker returns.
 */
package uk.co.norralio.cyrilor.app.feature.livedata

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.analytics.LoggedAnalyticsService
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelperImpl
import uk.co.norralio.cyrilor.app.feature.livedata.api.PathConditionsApi
import uk.co.norralio.cyrilor.app.feature.livedata.api.PathConditionsResponseHandler
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.CreatePathConditionRequest
import uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsServiceImpl
import uk.co.norralio.cyrilor.app.feature.livedata.worker.CreateReportWorker
import uk.co.norralio.cyrilor.app.feature.livedata.worker.UploadReportResponseWorker
import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.testWorkManager
import uk.co.norralio.media.worker.workerParameters
import uk.co.norralio.model.event.PathConditionsEvent
import uk.co.norralio.model.livedata.PathConditionCategory
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.preferences.AndroidPreferences
import uk.co.norralio.stubserver.BackendServer

@RunWith(AndroidJUnit4::class)
class PathConditionsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started while the field initialises, so each test method gets its own server; stop() shuts
     * it down afterwards.
     */
    private val server = BackendServer().start()
    /**
     * Every call through this API carries the token of a user registered on this server.
     */
    private val api = retrofitFor("walker@example.com").create(PathConditionsApi::class.java)
    private val handler = PathConditionsResponseHandler(Gson())
    private val parser = GsonParser(Gson())
    /**
     * replay = 1 keeps the latest event, so first() after the worker has finished returns it
     * rather than suspending.
     */
    private val events = MutableSharedFlow<PathConditionsEvent>(replay = 1)
    /**
     * The factory ignores the requested class name and builds an UploadReportResponseWorker for
     * any queued work, using the same api and handler.
     */
    private val workManager = testWorkManager(context, object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
            UploadReportResponseWorker(appContext, workerParameters, api, handler)
    })

    @After
    fun stop() = server.shutdown()

    /**
     * Registers the given email with password pw, pulls accessToken from the JSON reply with a
     * regex, and returns a Retrofit whose client adds it as a bearer header to each request. The
     * !! calls throw if the reply has no body or no token.
     */
    private fun retrofitFor(email: String): Retrofit {
        val token = OkHttpClient().newCall(
            Request.Builder().url(server.url + "auth/register")
                .post("""{"email":"$email","password":"pw"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        return Retrofit.Builder().baseUrl(server.url).client(client).addConverterFactory(GsonConverterFactory.create()).build()
    }

    /**
     * Serialises a report of the given category and place, with the note a gate, into the worker's
     * input data. It then calls doWork() synchronously, outside WorkManager, and returns its
     * result. The analytics preferences live in shared preferences named analytics, opened in
     * private mode (0).
     */
    private fun report(category: PathConditionCategory, at: Coordinates): ListenableWorker.Result = runBlocking {
        val request = parser.toJson(CreatePathConditionRequest(category, at, "a gate"), CreatePathConditionRequest::class.java)
        CreateReportWorker(context, workerParameters(workDataOf(CreateReportWorker.REPORT_KEY to request)), api, parser, handler,
            AnalyticsHelperImpl(LoggedAnalyticsService(), AndroidPreferences(context.getSharedPreferences("analytics", 0))), events).doWork()
    }

    /** A report is uploaded and told to listeners; the same report again is refused for good. */
    @Test
    fun aReportIsUploadedOnceAndItsDuplicateFails() {
        // The first upload succeeds and emits a ReportAdded event carrying the new report's id.
        assertEquals(ListenableWorker.Result.success(), report(PathConditionCategory.FLOODING, Coordinates(54.45, -3.05)))
        // The cast fails the test if the replayed event is of another type.
        val added = runBlocking { events.first() } as PathConditionsEvent.ReportAdded
        // The same category and coordinates again give failure, not retry.
        assertEquals(ListenableWorker.Result.failure(), report(PathConditionCategory.FLOODING, Coordinates(54.45, -3.05)))
        // The box runs from 54.4 to 54.5 latitude and from -3.1 to -3.0 longitude, so it encloses
        // the reported point 54.45, -3.05.
        val found = runBlocking { PathConditionsServiceImpl(api, handler, WorkEnqueuerImpl(workManager), parser).downloadReports(Bounds(54.5, -3.0, 54.4, -3.1)) }
        // Exactly one id comes back, the first report's, so the refused duplicate was not stored.
        assertEquals(listOf(added.reportId), found.map { it.id })
    }

    /** Reports are found by area, and an answer to one is queued and sent. */
    @Test
    fun reportsAreFoundInTheirAreaAndAnAnswerIsSent() {
        report(PathConditionCategory.FALLEN_TREE, Coordinates(54.45, -3.05))
        // 51.5, -0.1 lies outside the box searched below, so only the first report should be
        // found.
        report(PathConditionCategory.MUDDY, Coordinates(51.5, -0.1))
        val service = PathConditionsServiceImpl(api, handler, WorkEnqueuerImpl(workManager), parser)
        val found = runBlocking { service.downloadReports(Bounds(54.5, -3.0, 54.4, -3.1)) }
        assertEquals(listOf(PathConditionCategory.FALLEN_TREE to Coordinates(54.45, -3.05)), found.map { it.category to it.location })

        // true is sent as the answer; the check below expects it to raise the report's
        // confirmation count to 1.
        service.enqueueReportResponse(found.single().id, true)
        // The unique work name is report_response_work_ followed by the report id; its state flow
        // is collected until a finished state (succeeded, failed or cancelled) appears.
        val state = awaitWithNetwork(context) {
            WorkEnqueuerImpl(workManager).getState("report_response_work_${found.single().id}").first { it.isFinished }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // Read back from the server's path-conditions endpoint without an auth header, to see the
        // stored answer.
        val stored = OkHttpClient().newCall(Request.Builder().url(server.url + "path-conditions-api/v1/path-conditions/${found.single().id}").build())
            .execute().use { it.body!!.string() }
        // A plain text match on the raw JSON, so it depends on the server writing no space after
        // the colon.
        assertEquals(true, stored.contains("\"confirmationCount\":1"))
    }
}
