/*
 * Tests the tracking manager against a real record service and follow statistics service, fed by a
 * shared flow of fixes. Fixes are sent only after something subscribes, and each check waits, with
 * a timeout, for a tracking state or a statistics value. One test records, pauses and shuts down,
 * checking the distance counted between two fixes. The other follows a route of id 7, checking the
 * on-track state, the distance left and the off-track state. Both distances rest on 0.005 degrees
 * of latitude being about 556 m.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.recordActivityService
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsServiceImpl
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.service.follow.statistics.FollowRouteStatisticsServiceImpl
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState
import uk.co.norralio.media.worker.testWorkManager
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.Track
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.model.route.TrackSegment
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.trail.core.serializer.ParserInjector

/** The tracking session: the tracking manager over the record service, and following a route. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TrackingManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val fixes = MutableSharedFlow<Location?>(extraBufferCapacity = 8)
    /**
     * The route runs north along longitude -3.20 from 54.40 to 54.41, about 1112 m, so a fix at
     * 54.405 sits at its midpoint.
     */
    private val ridge = Route(tracks = mutableListOf(Track(trackSegments = mutableListOf(TrackSegment(mutableListOf(
        TrackPoint(Coordinates(54.40, -3.20)), TrackPoint(Coordinates(54.41, -3.20)),
    ))))))
    /**
     * Answers only route id 7 and returns null for every other id.
     */
    private val routes = object : ParametrizedUseCase<Route?, Long> {
        override suspend fun execute(params: Long): Route? = ridge.takeIf { params == 7L }
    }
    private val records = recordActivityService(context, fixes, testWorkManager(context, object : WorkerFactory() {
        override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? = null
    }))
    private val manager = TrackingManagerImpl(
        records,
        object : uk.co.norralio.location.provider.flow.FlowLocationProvider { override fun locationUpdates() = fixes },
        routes,
        FollowRouteStatisticsServiceImpl(
            SpeedDataStoreProviderImpl(
                PreferencesDataStore(PreferenceDataStoreFactory.create { Files.createTempDirectory("speed").resolve("speed.preferences_pb").toFile() }),
                ParserInjector.getInstance(),
            ),
            MeasurementsServiceImpl(),
        ),
        Dispatchers.Default,
    )

    /**
     * Waits up to 30 s for the manager's state to equal the given one, at once or later.
     */
    private suspend fun reaches(state: TrackingState) = withTimeout(30_000) { manager.trackingState().first { it == state } }

    private suspend fun fix(seconds: Long, latitude: Double, longitude: Double = -3.20) {
        // The shared flow has no replay, so emitting before the record service subscribes would
        // lose the fix.
        withTimeout(30_000) { fixes.subscriptionCount.first { it > 0 } }
        // Fix times are in seconds here and turned into milliseconds on the Location.
        fixes.emit(Location("test").apply { time = seconds * 1000; this.latitude = latitude; this.longitude = longitude })
    }

    @Test
    fun startRecordsPausesAndShutsDownTheSession() = runBlocking {
        manager.start()
        reaches(TrackingState.Started.JustRecording)
        // The service counts as running as soon as the recording has started.
        assertTrue(manager.isServiceRunning())
        // watched throughout, as the tracking screen does: the statistics drop their last value while nobody watches
        val latest = MutableStateFlow<TrackStatistics?>(null)
        val watching = launch(Dispatchers.Default) { manager.trackStatisticsFlow.collect { latest.value = it } }
        // Sending the first fix only after the statistics flow has a subscriber keeps its first
        // value from going unseen.
        withTimeout(30_000) { records.activityStatisticsService.statisticsFlow.subscriptionCount.first { it > 0 } }
        fix(1_000, 54.400)
        withTimeout(30_000) { latest.first { it != null } } // the first fix counted
        kotlinx.coroutines.delay(1_000) // past the statistics debounce
        // Sixty seconds later and 0.005 degrees north: 0.005 × about 111.2 km per degree gives
        // about 556 m.
        fix(1_060, 54.405)
        // The first value carries zero distance, so the wait skips past it to the one that counts
        // the second fix.
        val statistics = withTimeout(30_000) { latest.first { it != null && (it as TrackStatistics.Recording).distance > 0 } }
        watching.cancel()
        assertEquals(556.0, (statistics as TrackStatistics.Recording).distance, 5.0)

        manager.pause()
        reaches(TrackingState.Paused)
        // A paused session still reports tracking as true.
        assertTrue(manager.isTracking().first()!!)

        manager.shutdown()
        // After shutdown the state becomes null rather than any TrackingState.
        withTimeout(30_000) { manager.trackingState().first { it == null } }
        assertFalse(manager.isServiceRunning())
    }

    @Test
    fun followingARouteTellsOnAndOffTrackAndWhatIsLeft() = runBlocking<Unit> {
        manager.startFollowing(7L, null)
        // The followed route's id is set as soon as following starts, before any fix arrives.
        assertEquals(7L, manager.followedRouteID)
        fix(1_000, 54.405)
        // The fix at 54.405 lies on the route line, so the session goes on track.
        reaches(TrackingState.Started.OnTrack)
        val left = withTimeout(30_000) { manager.trackStatisticsFlow.first() } as TrackStatistics.Following
        // From the midpoint, half of the 1112 m route remains, about 556 m.
        assertEquals(556.0, left.remainingDistance, 5.0)

        fix(1_060, 54.405, longitude = -3.17) // two kilometres east of the ridge
        // Moving 0.03 degrees of longitude east at the same latitude takes the session off track.
        reaches(TrackingState.Started.OffTrack)
        manager.pause()
        reaches(TrackingState.Paused)
    }
}
