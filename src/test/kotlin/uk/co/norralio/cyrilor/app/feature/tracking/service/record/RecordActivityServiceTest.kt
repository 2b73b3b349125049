package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.cyrilor.activities.ActivitiesApi
import uk.co.norralio.cyrilor.activities.model.list.ActivitiesType
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.testWorkManager
import uk.co.norralio.model.route.Route
import uk.co.norralio.stubserver.BackendServer
import android.net.Uri
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataItemAsset
import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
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
import uk.co.norralio.activities.repository.file.draft.ActivityDraftInjector
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.activities.domain.create.AddActivityUseCase
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.mapper.ActivityMapper
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.ActivitySaver
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.ActivitySavingRequestBuilder
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.DayPeriodProvider
import uk.co.norralio.cyrilor.app.feature.draft.ActivityDraftServiceImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.GetActivityTypesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.follow.PersistFollowedRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteMetadataFlowUseCase
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState
import uk.co.norralio.cyrilor.app.feature.wear.service.WearServiceBridge
import uk.co.norralio.cyrilor.connectivity.WearableDataClient
import uk.co.norralio.cyrilor.wearcommon.WearableMessageClient
import uk.co.norralio.cyrilor.wearcommon.data.WearDataMapper
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.route.util.services.distance.DistanceService
import uk.co.norralio.time.formatter.KotlinDateFormatter
import uk.co.norralio.time.provider.KotlinTimeProvider
import uk.co.norralio.trail.core.model.mapper.toDomain

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RecordActivityServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val fixes = MutableSharedFlow<Location?>(extraBufferCapacity = 8)

    /** A phone with no watch: Play services (absent here) answers at once that none is connected and holds no data. */
    private fun <T> none(): Task<T> = Tasks.forException(IllegalStateException("no watch"))
    private val noWatch = object : NodeClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
        override fun getConnectedNodes(): Task<List<Node>> = Tasks.forResult(emptyList())
        override fun getLocalNode(): Task<Node> = none()
        override fun getCompanionPackageForNode(nodeId: String): Task<String> = none()
        override fun getNodeId(name: String): Task<String> = none()
    }
    private val noWatchData = object : DataClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
        override fun putDataItem(request: PutDataRequest): Task<DataItem> = none()
        override fun getDataItem(uri: Uri): Task<DataItem> = none()
        override fun getDataItems(): Task<DataItemBuffer> = none()
        override fun getDataItems(uri: Uri): Task<DataItemBuffer> = none()
        override fun getDataItems(uri: Uri, filter: Int): Task<DataItemBuffer> = none()
        override fun deleteDataItems(uri: Uri): Task<Int> = none()
        override fun deleteDataItems(uri: Uri, filter: Int): Task<Int> = none()
        override fun getFdForAsset(asset: Asset): Task<GetFdForAssetResponse> = none()
        override fun getFdForAsset(asset: DataItemAsset): Task<GetFdForAssetResponse> = none()
        override fun addListener(listener: OnDataChangedListener): Task<Void> = none()
        override fun addListener(listener: OnDataChangedListener, uri: Uri, filter: Int): Task<Void> = none()
        override fun removeListener(listener: OnDataChangedListener): Task<Boolean> = none()
    }

    /** The signed-in user, as far as saving an activity asks (its id). */
    private val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountService::class.java)) { _, method, _ ->
        if (method.name == "getUserId") "walker" else throw UnsupportedOperationException(method.name)
    } as AccountService

    private fun service(workManager: WorkManager = testWorkManager(context, object : WorkerFactory() {
        override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? = null
    })): RecordActivityServiceImpl {
        val routes = FlowRouteMetadataRepositoryInjector.getInstance(context)
        val mapper = ActivityMapper(GetActivityTypesUseCase(), KotlinDateFormatter(), DayPeriodProvider(context.resources), context.resources)
        val units = UnitPreferenceProviderImpl(
            PreferencesDataStore(PreferenceDataStoreFactory.create { Files.createTempDirectory("units").resolve("units.preferences_pb").toFile() }),
        )
        return RecordActivityServiceImpl(
            locationProvider = object : FlowLocationProvider { override fun locationUpdates() = fixes },
            draftService = ActivityDraftServiceImpl(ActivityDraftInjector.getDraft(context)),
            dispatcher = Dispatchers.Default,
            activityStatisticsService = RecordActivityStatisticsService(DistanceService()),
            timeProvider = KotlinTimeProvider(),
            wearBridge = WearServiceBridge(
                WearableMessageClient(Wearable.getMessageClient(context), noWatch),
                WearableDataClient(noWatchData, WearDataMapper()), units, context.resources, mapper,
            ),
            activitySaver = ActivitySaver(
                AddActivityUseCase(context, workManager), PersistFollowedRouteUseCase(routes), GetRouteMetadataFlowUseCase(routes),
                ActivitySavingRequestBuilder(account, KotlinTimeProvider()), mapper,
            ),
        )
    }

    private suspend fun RecordActivityServiceImpl.reaches(state: RecordingState) =
        withTimeout(5_000) { getRecordingStateFlow().first { it == state } }

    /** Sends a fix once the service listens, and waits until it stands in the activity as its [points]th point. */
    private suspend fun RecordActivityServiceImpl.fix(seconds: Long, latitude: Double, points: Int) {
        withTimeout(5_000) { fixes.subscriptionCount.first { it > 0 } }
        fixes.emit(Location("test").apply { time = seconds * 1000; this.latitude = latitude; longitude = -1.5; altitude = 100.0 })
        withTimeout(5_000) { getActivityFlow().first { activity -> activity.trackSegments.sumOf { it.trackPoints.size } == points } }
        delay(20) // past the location debounce
    }

    @Test
    fun recordsFixesInASegmentPerRecordingRunThenDiscardsActivityAndDraft() = runBlocking {
        val service = service()
        service.init(ActivityType.OnFootWalking)
        service.reaches(RecordingState.Idle)

        service.record()
        service.reaches(RecordingState.Recording)
        service.fix(1_000, 51.500, points = 1)
        service.fix(1_010, 51.501, points = 2)
        service.pause()
        service.reaches(RecordingState.Paused)
        service.record()
        service.reaches(RecordingState.Recording)
        service.fix(1_100, 51.502, points = 3)

        val activity = service.getActivity()!!
        assertEquals(listOf(2, 1), activity.trackSegments.map { it.trackPoints.size })
        assertEquals(ActivityType.OnFootWalking, activity.characteristics.activityType?.toDomain())
        service.saveDraftNow()
        assertTrue(service.hasDraft())

        service.discard()
        service.reaches(RecordingState.Discard)
        assertFalse(service.hasDraft())
        assertNull(service.getActivity())
    }
    @Test
    fun savedActivityIsStoredThenPostedToTheServer() = runBlocking {
        val server = BackendServer().start()
        val token = OkHttpClient().newCall(
            Request.Builder().url(server.url + "auth/register")
                .post("""{"email":"walker@example.com","password":"pw"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        val api = Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .build().create(ActivitiesApi::class.java)
        val workManager = testWorkManager(context, object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker = ActivityUploadWorker(context, params, api)
        })
        val service = service(workManager)
        service.init(ActivityType.OnFootRunning)
        service.reaches(RecordingState.Idle)
        service.record()
        service.reaches(RecordingState.Recording)
        service.fix(2_000, 51.500, points = 1)
        service.fix(2_060, 51.505, points = 2)

        service.save(Route())
        val saved = withTimeout(5_000) { service.getRecordingStateFlow().first { it is RecordingState.Saved } } as RecordingState.Saved

        awaitWithNetwork(context) { workManager.getWorkInfosFlow(WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)).first { it.isNotEmpty() } }
        val stored = ActivityUploadWorker.load(context, saved.activityId)!!
        val posted = api.getTrackedActivities(ActivitiesType.ALL, 0, 10).body()!!.content.single()
        assertEquals(stored.serverId, posted.id)
        assertEquals(556.0, posted.characteristics.distance, 5.0) // 0.005 degrees of latitude
        assertFalse(service.hasDraft())
        server.shutdown()
    }
}
