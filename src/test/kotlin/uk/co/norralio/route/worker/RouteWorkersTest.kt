/*
 * Runs the route background workers under Robolectric against a MockWebServer, then checks the
 * final WorkManager state and the HTTP request each worker sent. WorkManager is initialised once
 * per process with the `Factory` object, which builds workers from the services of the test
 * instance held in the companion's `current`. For that reason every path sets `current` before it
 * enqueues anything. The `run` helper enqueues one request and polls its work info while idling
 * the main looper. The last test observes the status flow returned by RouteWorkerEnqueuer instead,
 * using a stub worker that returns a local route id.
 */
package uk.co.norralio.route.worker

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v1.rating.RatingApi
import uk.co.norralio.route.api.v1.rating.RatingService
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.model.api.v1.moderation.ReportService
import uk.co.norralio.route.model.api.v3.rating.RatingRequest
import uk.co.norralio.route.worker.rating.SharedPreferencesRatingStoreInjector
import uk.co.norralio.route.worker.rating.worker.RatingSaveWorker
import uk.co.norralio.route.worker.report.ReportRouteWorker
import uk.co.norralio.trail.core.util.TimeService

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteWorkersTest {
    /**
     * Each test instance starts its own server, so a worker built by the shared factory must reach
     * this instance's services through `current`.
     */
    private val server = MockWebServer().apply { start() }
    private val gson = GsonProvider.gson
    /**
     * Both services use the same mock server, so queued responses are handed out in enqueue order
     * to whichever request arrives first.
     */
    private val service = ReportService(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create(gson)).build().create(RatingApi::class.java),
        ApiResponseExtractor(gson),
    )

    private val ratings = RatingService(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create(gson)).build().create(RatingApi::class.java),
        ApiResponseExtractor(gson),
    )

    /**
     * Returns the last state seen. If the 20 second deadline passes first, it returns an
     * unfinished state, so the caller's assertion fails instead of the test hanging.
     */
    private fun run(input: androidx.work.Data, worker: Class<out ListenableWorker>): WorkInfo.State {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Must be set before enqueueing, because Factory reads it with requireNotNull when it
        // creates the worker.
        current = this
        // WorkManager outlives a test in the Robolectric sandbox, so its factory asks for the current test's services.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(Factory).build()) }
        val request = OneTimeWorkRequest.Builder(worker).setInputData(input).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        val end = System.currentTimeMillis() + 20_000
        var state = WorkInfo.State.ENQUEUED
        while (!state.isFinished && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Robolectric's main looper is paused, so idling it lets WorkManager's main-thread
            // tasks run between polls.
            shadowOf(Looper.getMainLooper()).idle()
            // get() blocks on the work info future. A null info keeps the previously seen state.
            state = workManager.getWorkInfoById(request.id).get()?.state ?: state
        }
        return state
    }

    @Test
    fun reportsRouteInBackground() {
        // An empty MockResponse answers 200 with no body, which the report worker treats as
        // success.
        server.enqueue(MockResponse())
        val input = workDataOf(
            RouteWorkerKey.instance.serverRouteIdKey to "r-1",
            "report_api_key_key" to "key-1",
            "report_description_key" to "Path is closed",
            "report_reason_key" to "UNSAFE",
        )
        assertEquals(WorkInfo.State.SUCCEEDED, run(input, ReportRouteWorker::class.java))
        assertTrue(server.takeRequest().body.readUtf8().contains("Path is closed"))
        // A 400 answer makes the same input end FAILED rather than being retried.
        server.enqueue(MockResponse().setResponseCode(400))
        assertEquals(WorkInfo.State.FAILED, run(input, ReportRouteWorker::class.java))
    }

    @Test
    fun savesRatingInBackground() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The rating worker takes the pending rating from this store and not from its input data,
        // so it is saved before enqueueing.
        SharedPreferencesRatingStoreInjector.getInstance(context).saveRatingRequest(RatingRequest(4, "Good views"))
        server.enqueue(MockResponse().setBody("""{"rating":4,"review":"Good views"}"""))
        assertEquals(WorkInfo.State.SUCCEEDED, run(workDataOf(RouteWorkerKey.instance.serverRouteIdKey to "r-1"), RatingSaveWorker::class.java))
        val sent = server.takeRequest()
        // The route id from the input data becomes the targetId query parameter of a PUT.
        assertEquals("PUT /ratings-api/v3/ratings/me?targetId=r-1&targetType=ROUTE", "${sent.method} ${sent.path}")
        assertTrue(sent.body.readUtf8().contains("Good views"))
    }

    // Stands for a route upload that stored the route under local id 42.
    class SavedRouteWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
        /**
         * The output data holds routeIdKey = 42L, which the enqueuer's status flow turns into
         * RouteIdResult(42).
         */
        override fun doWork() = Result.success(workDataOf(RouteWorkerKey.instance.routeIdKey to 42L))
    }

    @Test
    fun reportsWorkStatusWithRouteId() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        current = this
        runCatching { WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(Factory).build()) }
        val request = OneTimeWorkRequestBuilder<SavedRouteWorker>().build()
        // The status flow observes LiveData on the main thread, so the test keeps the main looper running.
        val status = CoroutineScope(Dispatchers.Main.immediate).async {
            // The flow is cut at the first Succeeded status, so earlier enqueued and running
            // states are skipped.
            RouteWorkerEnqueuer(WorkManager.getInstance(context)).enqueue(42, request)
                .first { it.workStatus is WorkStatus.Succeeded<*> }
        }
        val end = System.currentTimeMillis() + 20_000
        // Polls until the deferred completes. getCompleted throws if it never did, which fails the
        // test after the deadline.
        while (!status.isCompleted && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(WorkStatus.Succeeded.RouteIdResult(42), status.getCompleted().workStatus)
    }

    private object Factory : WorkerFactory() {
        override fun createWorker(context: Context, name: String, parameters: WorkerParameters): ListenableWorker {
            // Fails if no test has set `current` before WorkManager asked for a worker.
            val test = requireNotNull(current)
            // Matches on the class name WorkManager passes in. Any name other than the two real
            // workers gets the stub SavedRouteWorker.
            return when (name) {
                RatingSaveWorker::class.java.name ->
                    RatingSaveWorker(context, parameters, SharedPreferencesRatingStoreInjector.getInstance(context), test.ratings)
                ReportRouteWorker::class.java.name -> ReportRouteWorker(context, parameters, test.service, TimeService())
                else -> SavedRouteWorker(context, parameters)
            }
        }
    }

    private companion object {
        /**
         * JUnit makes a new instance per test, so this static slot is how the process-wide factory
         * finds the running one.
         */
        var current: RouteWorkersTest? = null
    }
}
