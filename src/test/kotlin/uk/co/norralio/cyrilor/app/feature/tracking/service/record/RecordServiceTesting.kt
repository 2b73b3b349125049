/*
 * Builds, for Robolectric tests, the record-activity service the way the program wires it, but on
 * a phone with no paired watch. Play services' node and data clients are replaced by subclasses
 * whose calls answer at once. They return either no nodes or a failed task from none(), so nothing
 * waits on a real data layer. The NoWatchWearable shadow hands that data client to any code asking
 * Wearable for one. recordActivityService passes one in directly and lets a test swap in its own
 * data layer. Location fixes come from the test's flow, and saving uses a proxy account that
 * answers only its user id.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import android.content.Context
import android.location.Location
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.work.WorkManager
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.activities.repository.file.draft.ActivityDraftInjector
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.activities.domain.create.AddActivityUseCase
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.mapper.ActivityMapper
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.ActivitySaver
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.ActivitySavingRequestBuilder
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.DayPeriodProvider
import uk.co.norralio.cyrilor.app.feature.draft.ActivityDraftServiceImpl
import uk.co.norralio.cyrilor.wearcommon.feature.locale.LocaleProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.GetActivityTypesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.follow.PersistFollowedRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteMetadataFlowUseCase
import uk.co.norralio.cyrilor.app.feature.wear.service.WearServiceBridge
import uk.co.norralio.cyrilor.connectivity.WearableDataClient
import uk.co.norralio.cyrilor.wearcommon.WearableMessageClient
import uk.co.norralio.cyrilor.wearcommon.data.WearDataMapper
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.route.util.services.distance.DistanceService
import uk.co.norralio.time.formatter.KotlinDateFormatter
import uk.co.norralio.time.provider.KotlinTimeProvider

/** A phone with no watch: Play services (absent here) answers at once that none is connected and holds no data. */
private fun <T> none(): Task<T> = Tasks.forException(IllegalStateException("no watch"))

/**
 * Reports an empty list of connected nodes, so the message client built on it sees no watch; every
 * other lookup fails at once through none() instead of reaching Play services.
 */
private class NoWatch(context: Context) : NodeClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
    override fun getConnectedNodes(): Task<List<Node>> = Tasks.forResult(emptyList())
    override fun getLocalNode(): Task<Node> = none()
    override fun getCompanionPackageForNode(nodeId: String): Task<String> = none()
    override fun getNodeId(name: String): Task<String> = none()
}

/**
 * Open and internal so tests in this module can subclass it and override single calls, as a
 * watch-backed data layer does by keeping what is put; every call left as is fails at once with
 * the no-watch error.
 */
internal open class NoWatchData(context: Context) : DataClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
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

/**
 * Play services' Wearable, for the program under Robolectric, as a phone with no watch: its data client answers at once
 * that there is no data (the real one never answers here, so the record service would wait on it for ever).
 */
@Implements(Wearable::class)
class NoWatchWearable {
    /**
     * The annotated static method lets Robolectric route calls to Wearable.getDataClient(Context)
     * here once this class is listed among a test's shadows; JvmStatic is what makes it a real
     * static method for that lookup.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun getDataClient(context: Context): DataClient = NoWatchData(context)
    }
}

/** The watch messages of a phone with no watch. */
fun noWatchMessageClient(context: Context) = WearableMessageClient(Wearable.getMessageClient(context), NoWatch(context))

/** The signed-in user, as far as saving an activity asks (its id). */
private val account = Proxy.newProxyInstance(AccountService::class.java.classLoader, arrayOf(AccountService::class.java)) { _, method, _ ->
    if (method.name == "getUserId") "walker" else throw UnsupportedOperationException(method.name)
} as AccountService

/** The record service as the program builds it, on a phone with no watch (or the data layer [watchData]), fed by [fixes]. */
fun recordActivityService(
    context: Context,
    fixes: Flow<Location?>,
    workManager: WorkManager,
    watchData: DataClient = NoWatchData(context),
): RecordActivityServiceImpl {
    // One route repository backs both the use case that persists a followed route and the one that
    // streams route metadata, so both see the same store.
    val routes = FlowRouteMetadataRepositoryInjector.getInstance(context)
    // The same mapper serves the wear bridge and the activity saver below.
    val mapper = ActivityMapper(GetActivityTypesUseCase(), KotlinDateFormatter(), DayPeriodProvider(context.resources), context.resources)
    // The unit preference lives in a data store over a file in a fresh temporary directory, so
    // each call starts with no saved unit and never opens a file another active data store already
    // holds, which DataStore refuses.
    val units = UnitPreferenceProviderImpl(
        PreferencesDataStore(PreferenceDataStoreFactory.create { Files.createTempDirectory("units").resolve("units.preferences_pb").toFile() }),
        LocaleProviderImpl(context),
    )
    // The location provider just returns the test's flow, so every fix, null included, reaches the
    // service in the order the test emits it. Coroutines run on the shared Default pool rather
    // than on the test's thread. The wear bridge pairs the no-watch message client with whichever
    // data client was passed, and saving queues its work on the test's WorkManager.
    return RecordActivityServiceImpl(
        locationProvider = object : FlowLocationProvider { override fun locationUpdates() = fixes },
        draftService = ActivityDraftServiceImpl(ActivityDraftInjector.getDraft(context)),
        dispatcher = Dispatchers.Default,
        activityStatisticsService = RecordActivityStatisticsService(DistanceService()),
        timeProvider = KotlinTimeProvider(),
        wearBridge = WearServiceBridge(
            noWatchMessageClient(context),
            WearableDataClient(watchData, WearDataMapper()), units, context.resources, mapper,
        ),
        activitySaver = ActivitySaver(
            AddActivityUseCase(context, workManager), PersistFollowedRouteUseCase(routes), GetRouteMetadataFlowUseCase(routes),
            ActivitySavingRequestBuilder(account, KotlinTimeProvider()), mapper,
        ),
    )
}
