package uk.co.norralio.cyrilor.app.feature.tracking

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.navigation.toRoute
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity.SingleActivityDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.NoWatchWearable
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.route.model.route.characteristics.Activity

@RunWith(AndroidJUnit4::class)
@Config(shadows = [NoWatchWearable::class]) // the record service tells the watch's data the recording's type
class TrackingScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Runs the command that the screen sent to the tracking service. */
    private fun runServiceCommand(action: String) {
        val intent = shadowOf(app).nextStartedService
        assertEquals(action, intent.action)
        Robolectric.buildService(TrackingAndroidService::class.java, intent).create().startCommand(0, 1)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { shown(text) }

    /** MainActivity, with the location permission, opened with the tracking screen's link (or on Home). */
    private fun openRecordLink(link: String? = "app://uk.co.norralio.cyrilor/activities/record"): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val intent = Intent(app, MainActivity::class.java).setData(link?.let(Uri::parse))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        compose.waitForIdle()
        return main
    }

    private fun MainActivity.showsTracking() = appNavController().currentBackStackEntry?.destination?.hasRoute(TrackingDestination.Tracking::class) == true

    /** The device's fixes (GPS, permission given), a second apart, until [done]. */
    private var fixTime = 1_000_000L
    private fun fixesUntil(latitude: () -> Double = { 54.4 }, longitude: Double = -3.2, done: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(locationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude(); this.longitude = longitude; time = fixTime; elapsedRealtimeNanos = fixTime * 1_000_000; fixTime += 1_000 },
        )
        Thread.sleep(1_000) // the recording's statistics take a fix a second at most
        done()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The record link opens the tracking screen; its controls drive the session through the tracking service, with the live statistics shown; a discard is reported to analytics. */
    @Test
    fun recordLinkOpensTheTrackingScreenWhoseControlsDriveTheSession() {
        val main = openRecordLink()
        assertTrue(main.showsTracking())

        compose.onNodeWithText("Start").performClick()
        runServiceCommand(TrackingAndroidService.START_ACTION)
        waitForText("Pause")
        fixesUntil { shown("Distance") }
        compose.onNodeWithText("0.00 ", substring = true).assertExists() // km or miles, as the locale has it

        compose.onNodeWithText("Pause").performClick()
        runServiceCommand(TrackingAndroidService.PAUSE_ACTION)
        waitForText("Resume")
        compose.onNodeWithText("Paused").assertExists()

        compose.onNodeWithText("Discard").performClick()
        compose.onNodeWithText("Discard this activity?").assertExists()
        val logged = java.util.concurrent.CopyOnWriteArrayList<String>()
        val tree = object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        timber.log.Timber.plant(tree)
        try {
            compose.onAllNodesWithText("Discard").onLast().performClick()
        } finally {
            timber.log.Timber.uproot(tree)
        }
        assertTrue(logged.any { it.startsWith("analytics event: app/recording_discard") }) // the discard is reported
        runServiceCommand(TrackingAndroidService.DISCARD_ACTION)
        compose.waitForIdle()
        assertFalse(main.showsTracking())
    }

    /** The tracking screen holds the map (the first commit's tracking map content on it) over its session controls. */
    @Test
    fun trackingScreenShowsTheMapWithItsControls() {
        val main = openRecordLink()
        fun android.view.View.hasMap(): Boolean = this is com.mapbox.maps.MapView ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).hasMap() })
        assertTrue(main.window.decorView.hasMap())

        compose.onNodeWithText("Start").performClick()
        runServiceCommand(TrackingAndroidService.START_ACTION)
        waitForText("Pause")
    }

    /** The device's fix number [i] on a line north, 50 m and 20 s after fix i - 1 (GPS, permission given). */
    private fun fix(i: Int) {
        shadowOf(locationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 54.4 + 0.00045 * i; longitude = -3.2; time = 1_000_000L + 20_000L * i; elapsedRealtimeNanos = time * 1_000_000 },
        )
        Thread.sleep(1_000) // the recording's statistics take a fix a second at most
    }

    /**
     * A recording with a pause (5+ fixes, pause, resume, more fixes, finish) is saved under the name
     * given in its sheet, as the activity type the screen shows, with its distance and times; My activities lists it.
     */
    @Test
    fun recordingWithAPauseIsSavedWithItsDistanceTimesAndTypeAndListed() {
        val main = openRecordLink()
        compose.onNodeWithText("Walking and hiking").assertExists()
        compose.onNodeWithText("Start").performClick()
        runServiceCommand(TrackingAndroidService.START_ACTION)
        waitForText("Pause")
        var i = 0
        compose.waitUntil(20_000) { fix(i++); shown("Distance") }
        repeat(5) { fix(i++) }

        compose.onNodeWithText("Pause").performClick()
        runServiceCommand(TrackingAndroidService.PAUSE_ACTION)
        waitForText("Resume")
        repeat(2) { fix(i++) } // not recorded while paused; the last is the known fix that the recording resumes from
        compose.onNodeWithText("Resume").performClick()
        runServiceCommand(TrackingAndroidService.START_ACTION)
        waitForText("Pause")
        repeat(4) { fix(i++) }

        val overview = finishAndSave(main, defaultNamePart = "Walking and hiking", name = "Lakeside loop")
        assertEquals(ActivityOverviewLaunchMode.Save, overview.mode)
        val saved = ActivityUploadWorker.load(app, overview.activityId)!!
        // the fixes' numbers in each segment (a fix that comes while the last one is still being handled may be passed over)
        val fixes = saved.trackSegments.map { segment -> segment.trackPoints.map { (it.time - 1_000) / 20 } }
        assertEquals("$fixes", 2, fixes.size)
        val steps = fixes.sumOf { it.last() - it.first() } // 50 m and 20 s each, inside the segments
        assertTrue("$fixes", steps >= 6)
        assertEquals(50.04 * steps, saved.characteristics.distance!!, 0.5 * steps)
        assertEquals(20L * steps, saved.characteristics.movingTime) // seconds inside the segments
        assertEquals(20L * (fixes.last().last() - fixes.first().first()), saved.characteristics.duration) // first to last fix, the pause included
        assertEquals(Activity.ON_FOOT_WALKING, saved.characteristics.activityType)
        assertEquals("Lakeside loop", saved.metadata.name)

        val activities = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/activities"))
        Robolectric.buildActivity(MainActivity::class.java, activities).setup()
        waitForText("Lakeside loop")
    }

    /** The activity type picked on the tracking screen while recording is the saved activity's. */
    @Test
    fun activityTypePickedWhileRecordingIsSavedWithTheActivity() {
        val main = openRecordLink()
        compose.onNodeWithText("Start").performClick()
        runServiceCommand(TrackingAndroidService.START_ACTION)
        waitForText("Pause")
        var fixes = 0
        fixesUntil(latitude = { 54.4 + 0.0001 * fixes++ }) { fixes >= 3 }

        // below the controls and in the picker's list, out of the test's window: clicked by their semantics
        compose.onNodeWithText("Walking and hiking").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Running").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Done").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Finish")
        compose.onNodeWithText("Running").assertExists()

        val overview = finishAndSave(main)
        assertEquals(Activity.ON_FOOT_RUNNING, ActivityUploadWorker.load(app, overview.activityId)?.characteristics?.activityType)
    }

    /**
     * Finishes the recording and saves it from its sheet (under [name], given in place of a default name that holds
     * [defaultNamePart]; else under its default name); the saved activity's overview that opens.
     */
    private fun finishAndSave(main: MainActivity, defaultNamePart: String? = null, name: String? = null): SingleActivityDestination.Overview {
        compose.onNodeWithText("Finish").performClick()
        runServiceCommand(TrackingAndroidService.STOP_ACTION)
        waitForText("Save activity") // the stopped recording's save sheet opens by itself
        name?.let {
            val nameField = compose.onAllNodes(hasSetTextAction()).onFirst()
            defaultNamePart?.let { part -> nameField.assert(hasText(part, substring = true)) }
            nameField.performTextReplacement(it)
        }
        compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick) // a touch at the sheet's button misses it in the test's window

        // the save waits for the upload work's first status, which WorkManager's flow gives on the main looper
        val end = System.currentTimeMillis() + 15_000
        while (!main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleActivityDestination.Overview::class) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return main.appNavController().currentBackStackEntry!!.toRoute<SingleActivityDestination.Overview>()
    }
}
