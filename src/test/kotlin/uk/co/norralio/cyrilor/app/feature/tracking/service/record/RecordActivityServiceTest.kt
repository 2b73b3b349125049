/*
 * Tests the record service on fixes sent through a shared flow, with a test WorkManager and a data
 * client for the watch replaced by fakes. One group of tests walks the session through init,
 * record, pause, save and discard, checking the recording state, the points and segments, and the
 * draft. Another checks what the service puts in the watch's data layer. Two tests run a stub
 * backend with a registered user, and use a WorkManager whose every worker is an
 * ActivityUploadWorker, to check that a saved activity is stored and posted. One of them checks
 * that a route link written during the upload survives it.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataRequest
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.activities.model.activity.Activity as StoredActivity
import uk.co.norralio.activities.model.activity.Characteristics
import uk.co.norralio.activities.sync.ActivitySync
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.cyrilor.activities.ActivitiesApi
import uk.co.norralio.cyrilor.activities.model.create.ActivityCreateRequest
import uk.co.norralio.cyrilor.activities.model.list.ActivitiesType
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.testWorkManager
import uk.co.norralio.model.route.Route
import uk.co.norralio.stubserver.BackendServer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState
import uk.co.norralio.cyrilor.wearcommon.data.ActivityRecordingInfo
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.trail.core.model.mapper.toDomain

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RecordActivityServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val fixes = MutableSharedFlow<Location?>(extraBufferCapacity = 8)

    /**
     * By default the WorkManager's factory supplies no worker of its own and the watch data is
     * NoWatchData; tests override one or the other.
     */
    private fun service(workManager: WorkManager = testWorkManager(context, object : WorkerFactory() {
        override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? = null
    }), watchData: DataClient = NoWatchData(context)): RecordActivityServiceImpl = recordActivityService(context, fixes, workManager, watchData)

    /**
     * Passes if the state flow holds the given state now or reaches it within 20 s.
     */
    private suspend fun RecordActivityServiceImpl.reaches(state: RecordingState) =
        withTimeout(20_000) { getRecordingStateFlow().first { it == state } }

    /** Starts a walking session and records, once the session is set up. */
    private suspend fun RecordActivityServiceImpl.startsRecording() {
        // A session must be initialised to Idle before record is accepted.
        init(ActivityType.OnFootWalking)
        reaches(RecordingState.Idle)
        record()
        reaches(RecordingState.Recording)
    }

    /** Sends a fix once the service listens, and waits until it stands in the activity as its [points]th point. */
    private suspend fun RecordActivityServiceImpl.fix(seconds: Long, latitude: Double, points: Int) {
        // Waits for a subscriber first, because the shared flow drops fixes nobody collects.
        withTimeout(20_000) { fixes.subscriptionCount.first { it > 0 } }
        fixes.emit(Location("test").apply { time = seconds * 1000; this.latitude = latitude; longitude = -1.5; altitude = 100.0 })
        // The count is summed over all segments, so points is the running total for the activity,
        // not the count within one segment.
        withTimeout(20_000) { getActivityFlow().first { activity -> activity.trackSegments.sumOf { it.trackPoints.size } == points } }
        delay(20) // past the location debounce
    }

    @Test
    fun recordsFixesInASegmentPerRecordingRunThenDiscardsActivityAndDraft() = runBlocking {
        val service = service()
        service.startsRecording()
        // Fix times are seconds turned into milliseconds, at a fixed longitude and altitude.
        service.fix(1_000, 51.500, points = 1)
        service.fix(1_010, 51.501, points = 2)
        service.pause()
        service.reaches(RecordingState.Paused)
        // Recording again after a pause opens a new segment for the fixes that follow.
        service.record()
        service.reaches(RecordingState.Recording)
        service.fix(1_100, 51.502, points = 3)

        val activity = service.getActivity()!!
        // Two fixes went into the first run and one into the second, giving segment sizes 2 then
        // 1.
        assertEquals(listOf(2, 1), activity.trackSegments.map { it.trackPoints.size })
        assertEquals(ActivityType.OnFootWalking, activity.characteristics.activityType?.toDomain())
        // Saving the draft at once, rather than waiting, makes hasDraft true before the discard is
        // tested.
        service.saveDraftNow()
        assertTrue(service.hasDraft())

        service.discard()
        // Discard gives way to Shutdown at once: a state flow shows only the latest
        service.reaches(RecordingState.Shutdown)
        // Discarding removes the draft as well as the activity in memory.
        assertFalse(service.hasDraft())
        assertNull(service.getActivity())
    }
    @Test
    fun aNewRecordingAfterADiscardedOneRecords() = runBlocking {
        val service = service()
        service.startsRecording()
        service.discard()
        service.reaches(RecordingState.Shutdown)

        // The same service instance starts again after Shutdown.
        service.startsRecording()
        // The fix must stand as the first point, so nothing from the discarded activity carries
        // over.
        service.fix(3_000, 51.500, points = 1)
    }
    @Test
    fun startedRecordingIsPutInTheWatchsDataLayer() = runBlocking {
        val watch = ConcurrentHashMap<String, DataMap>()
        val service = service(watchData = object : NoWatchData(context) {
            // Records the map under its path before answering with a failed Task, so the test sees
            // what was sent whatever the outcome.
            override fun putDataItem(request: PutDataRequest): Task<DataItem> {
                watch[request.uri.path!!] = DataMap.fromByteArray(request.data!!)
                return Tasks.forException(IllegalStateException("no data"))
            }
        })
        // Running here, so the check on the activity type below differs from the walking sessions
        // above.
        service.init(ActivityType.OnFootRunning)
        service.reaches(RecordingState.Idle)
        service.record()
        service.reaches(RecordingState.Recording)

        val info = withTimeout(20_000) {
            // Polls every 10 ms until an entry at the recording-info path says a recording is in
            // progress.
            while (watch[ActivityRecordingInfo.PATH]?.let { ActivityRecordingInfo(it).recordingInProgress } != true) delay(10)
            ActivityRecordingInfo(watch[ActivityRecordingInfo.PATH]!!)
        }
        // A freshly started recording is sent to the watch as resumed, with its type mapped to
        // Activity.Run.
        assertTrue(info.recordingResumed)
        assertEquals(Activity.Run, info.recordingActivityType)
    }
    /** The activities API of a user registered on [server]. */
    private fun signedInApi(server: BackendServer): ActivitiesApi {
        // Registers a user through the stub server and takes the access token from the first
        // accessToken field of the response body.
        val token = OkHttpClient().newCall(
            Request.Builder().url(server.url + "auth/register")
                .post("""{"email":"walker@example.com","password":"pw"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        // Every request from the returned API carries that token as a Bearer Authorization header.
        return Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .build().create(ActivitiesApi::class.java)
    }

    /**
     * Every worker name, whatever it is, gets an ActivityUploadWorker over the given API.
     */
    private fun uploadingWorkManager(api: ActivitiesApi) = testWorkManager(context, object : WorkerFactory() {
        override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker = ActivityUploadWorker(context, params, api)
    })

    @Test
    fun savedActivityIsStoredThenPostedToTheServer() = runBlocking {
        // Each test that uses the server starts its own and shuts it down at the end.
        val server = BackendServer().start()
        val api = signedInApi(server)
        val workManager = uploadingWorkManager(api)
        val service = service(workManager)
        service.init(ActivityType.OnFootRunning)
        service.reaches(RecordingState.Idle)
        service.record()
        service.reaches(RecordingState.Recording)
        service.fix(2_000, 51.500, points = 1)
        service.fix(2_060, 51.505, points = 2)

        // Saving with an empty route ends the session and hands the activity to the upload.
        service.save(Route())
        // Saved gives way to Shutdown at once
        service.reaches(RecordingState.Shutdown)

        // Waits, with a network present, until at least one piece of work has succeeded.
        awaitWithNetwork(context) { workManager.getWorkInfosFlow(WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)).first { it.isNotEmpty() } }
        // single() also checks that exactly one activity was stored and exactly one posted.
        val stored = ActivityUploadWorker.storedActivities(context).single()
        val posted = api.getTrackedActivities(ActivitiesType.ALL, 0, 10).body()!!.content.single()
        // The stored copy keeps the id the server gave the posted one.
        assertEquals(stored.serverId, posted.id)
        assertEquals(556.0, posted.characteristics.distance, 5.0) // 0.005 degrees of latitude
        assertFalse(service.hasDraft())
        server.shutdown()
    }

    /** The route link that the sync writes while the upload is in flight stays beside the server id. */
    @Test
    fun routeLinkMadeDuringTheUploadIsKept() = runBlocking {
        val server = BackendServer().start()
        val api = signedInApi(server)
        // lateinit lets the API below refer to the WorkManager that is built from that same API.
        lateinit var workManager: WorkManager
        workManager = uploadingWorkManager(object : ActivitiesApi by api {
            // The sync runs only after the post has returned but while the worker is still
            // running, writing the route link in the middle of the upload.
            override suspend fun postActivity(activity: ActivityCreateRequest) =
                api.postActivity(activity).also { ActivitySync(context, workManager).sync(mapOf(7L to "route-1")) }
        })
        // The stored activity starts with only the server id of the route, "route-1", which the
        // sync map links to local id 7.
        val id = ActivityUploadWorker.store(context, StoredActivity(characteristics = Characteristics(routeServerID = "route-1")))

        workManager.enqueue(ActivityUploadWorker.prepareRequest(id))
        awaitWithNetwork(context) { workManager.getWorkInfosFlow(WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)).first { it.isNotEmpty() } }
        val stored = ActivityUploadWorker.load(context, id)!!
        // The local route id written by the sync stays after the worker records the server id, and
        // both checks must hold together.
        assertEquals(7L, stored.characteristics.routeLocalID)
        assertEquals(api.getTrackedActivities(ActivitiesType.ALL, 0, 10).body()!!.content.single().id, stored.serverId)
        server.shutdown()
    }
}
