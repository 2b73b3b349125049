/*
 * Tests the foreground tracking service by running a real tracking manager, record service and
 * notification service on fixes pushed through a shared flow, with no device location involved.
 * Each test builds the service with Robolectric, assigns the notification service and
 * tracked-activity notification by hand, and then drives it through intents passed to
 * onStartCommand or through the manager directly. Assertions read the shadow NotificationManager,
 * polling the session notification's title, its action labels and the off-route alert until they
 * change. Every wait is bounded by a timeout and fails with the title or alert state it last saw.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.TrackedActivityNotification
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.TrackedActivityNotificationImpl
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.alerts.TrackingAlertsNotificationImpl
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.follow.FollowNotificationImpl
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.followAndRecord.FollowAndRecordNotificationImpl
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.record.RecordNotificationImpl
import uk.co.norralio.cyrilor.wearcommon.feature.locale.LocaleProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.tracking.notification.TrackingNotificationServiceImpl
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.noWatchMessageClient
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.recordActivityService
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsServiceImpl
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.service.follow.statistics.FollowRouteStatisticsServiceImpl
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.Track
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.model.route.TrackSegment
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.trail.core.serializer.ParserInjector

/** The tracking service runs the session in the foreground; its notification follows the recording and offers its actions. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TrackingAndroidServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * With no replay, a fix emitted while nothing collects is dropped, so the tests keep
     * re-emitting inside their polling loops. The buffer of 8 lets emit return at once while a
     * collector is slow.
     */
    private val fixes = MutableSharedFlow<Location?>(extraBufferCapacity = 8)
    /**
     * Each call makes a new temporary directory, so every data store owns its own file and no two
     * stores share one, which DataStore does not allow.
     */
    private fun store(name: String) = PreferencesDataStore(PreferenceDataStoreFactory.create { Files.createTempDirectory(name).resolve("$name.preferences_pb").toFile() })
    /**
     * The route lambda reads ridge only when execute runs, after construction, so declaring ridge
     * below this property does not leave it unset.
     */
    private val manager = TrackingManagerImpl(
        recordActivityService(context, fixes, uk.co.norralio.media.worker.testWorkManager(context, object : WorkerFactory() {
            // Returning null supplies no worker from this factory itself.
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? = null
        })),
        object : FlowLocationProvider { override fun locationUpdates() = fixes },
        object : ParametrizedUseCase<Route?, Long> { override suspend fun execute(params: Long): Route? = ridge.takeIf { params == 7L } },
        FollowRouteStatisticsServiceImpl(SpeedDataStoreProviderImpl(store("speed"), ParserInjector.getInstance()), MeasurementsServiceImpl()),
        Dispatchers.Default,
    )
    /**
     * A two-point route running due north along longitude -3.20, from latitude 54.40 to 54.41,
     * which is about 1.1 km.
     */
    private val ridge = Route(tracks = mutableListOf(Track(trackSegments = mutableListOf(TrackSegment(mutableListOf(
        TrackPoint(Coordinates(54.40, -3.20)), TrackPoint(Coordinates(54.41, -3.20)),
    ))))))
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * The service comes from get() with no create() call, so its collaborators are set directly on
     * the instance instead of by its own setup.
     */
    private fun service(): TrackingAndroidService = Robolectric.buildService(TrackingAndroidService::class.java).get().also {
        // The tracking manager is wrapped here, so commands sent to the service reach the same
        // manager the tests observe.
        it.manager = TrackingNotificationServiceImpl(
            manager, FollowNotificationImpl(context), FollowAndRecordNotificationImpl(context), RecordNotificationImpl(context),
            TrackedActivityNotificationImpl(context), TrackingAlertsNotificationImpl(context),
            UnitPreferenceProviderImpl(store("units"), LocaleProviderImpl(context)), noWatchMessageClient(context), Dispatchers.Default,
        )
        it.trackedActivityNotification = TrackedActivityNotificationImpl(context)
    }

    /**
     * Calls onStartCommand directly with flags 0 and start id 1, standing in for a startService
     * call.
     */
    private fun TrackingAndroidService.command(action: String) =
        onStartCommand(Intent(context, TrackingAndroidService::class.java).setAction(action), 0, 1)

    /**
     * Returns null when the notification is absent or has no title.
     */
    private fun title() = notifications.getNotification(TrackedActivityNotification.NOTIFICATION_ID)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    /** Waits until the session's notification shows [title], doing [meanwhile] (sending a fix, say) each time it doesn't yet. */
    private suspend fun shown(title: String, meanwhile: suspend () -> kotlin.Unit = {}): Notification {
        // The loop body evaluates to Unit, so the result is null only on timeout. Waiting 200 ms
        // between tries paces any fixes sent by meanwhile.
        withTimeoutOrNull(20_000) { while (title() != title) { meanwhile(); delay(200) } } ?: throw AssertionError("shows ${title()}, not $title")
        return notifications.getNotification(TrackedActivityNotification.NOTIFICATION_ID)
    }

    @Test
    fun recordingRunsInTheForegroundWithItsStatisticsAndActions() = runBlocking {
        val service = service()
        service.command(TrackingAndroidService.START_ACTION)
        // START_ACTION must put the service in the foreground under the session notification's id.
        assertEquals(TrackedActivityNotification.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        // The title is checked only once the session is recording, so the wait below is not racing
        // the start-up.
        withTimeoutOrNull(20_000) { manager.trackingState().first { it == TrackingState.Started.JustRecording } } ?: throw AssertionError("not recording")
        var seconds = 1_000L
        // Each retry sends a fix one second later than the one before it, at the same spot, until
        // the title reads as recording.
        val recording = shown("Recording activity") {
            fixes.emit(Location("test").apply { time = seconds++ * 1000; latitude = 54.40; longitude = -3.2 })
        }
        // While recording, the actions are exactly Pause then Finish, in that order.
        assertEquals(listOf("Pause", "Finish"), recording.actions.map { it.title.toString() })

        service.command(TrackingAndroidService.PAUSE_ACTION)
        // Pausing changes both the title and the first action, which becomes Resume.
        val paused = shown("Recording activity: Paused")
        assertEquals(listOf("Resume", "Finish"), paused.actions.map { it.title.toString() })

        service.command(TrackingAndroidService.DISCARD_ACTION)
        // Discarding makes the service stop itself at once, while removing the notification
        // happens asynchronously and is polled below.
        assertTrue(shadowOf(service).isStoppedBySelf)
        withTimeout(20_000) { while (notifications.getNotification(TrackedActivityNotification.NOTIFICATION_ID) != null) delay(20) }
        assertNull(notifications.getNotification(TrackedActivityNotification.NOTIFICATION_ID))
    }

    @Test
    fun followingOffTheRouteRaisesTheOffRouteAlertUntilBackOnIt() = runBlocking<kotlin.Unit> {
        // The manager taken from the service is the notification service, so following goes
        // through the layer that posts the notifications.
        val session = service().manager
        // Route id 7 is the only id for which the route use case returns the ridge.
        session.startFollowing(7L, null)
        var longitude = -3.17 // two kilometres east of the ridge
        // The fix lies east of the route, so the session both shows the following title and is off
        // the route.
        shown("Following route") { fixes.emit(Location("test").apply { time = 1_000_000; latitude = 54.405; this.longitude = longitude }) }
        // Polls for the notification id that the assertion messages call the off-route alert.
        withTimeoutOrNull(20_000) { while (notifications.getNotification(45124) == null) delay(20) } ?: throw AssertionError("no off-route alert")

        // The lambda below reads this variable on every emission, so from here on each fix falls
        // on the route's line at its midpoint.
        longitude = -3.20
        withTimeoutOrNull(20_000) {
            while (notifications.getNotification(45124) != null) {
                fixes.emit(Location("test").apply { time = 1_000_000; latitude = 54.405; this.longitude = longitude })
                delay(200)
            }
        } ?: throw AssertionError("the alert stays on the route")
        // Ends the session this test started.
        session.shutdown()
    }

    @Test
    fun stoppingWhileOffTheRouteTakesTheOffRouteAlertAway() = runBlocking<kotlin.Unit> {
        val session = service().manager
        session.startFollowing(7L, null)
        // The fix lies 0.03 degrees of longitude east of the route at 54.405, as in the test
        // above.
        shown("Following route") { fixes.emit(Location("test").apply { time = 1_000_000; latitude = 54.405; longitude = -3.17 }) }
        withTimeoutOrNull(20_000) { while (notifications.getNotification(45124) == null) delay(20) } ?: throw AssertionError("no off-route alert")

        // Stopping while off the route must clear the alert as well as ending the following.
        session.stop()
        withTimeoutOrNull(20_000) { while (notifications.getNotification(45124) != null) delay(20) } ?: throw AssertionError("the alert stays after following ended")
        session.shutdown()
    }
}
