/*
 * Checks that one ActivityDraftServiceImpl can save a recording draft and a second instance can
 * read it back equal. The second instance is built over a new ActivityDraftInjector.getDraft
 * store, much as after the app restarts. Removing the draft must then make hasDraft false and
 * getDraft null. runBlocking lets the test call the service's suspend functions one after another.
 */
package uk.co.norralio.cyrilor.app.feature.draft

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.activity.Metadata
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.activities.model.activity.TrackSegment
import uk.co.norralio.activities.repository.file.draft.ActivityDraftInjector
import uk.co.norralio.trail.core.draft.DraftType
import uk.co.norralio.trail.core.model.map.Coordinates

/** The recording draft kept across a restart of the app: saved, read back whole, then dropped. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ActivityDraftServiceImplTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun recordingDraftSurvivesANewServiceAndIsRemoved() = runBlocking {
        // A single segment holding one point with coordinates, elevation and time, so the equality
        // check covers nested track data as well as the metadata name.
        val activity = Activity(
            metadata = Metadata(name = "Morning walk"),
            trackSegments = mutableListOf(TrackSegment(trackPoints = mutableListOf(TrackPoint(Coordinates(51.5, -0.12), elevation = 12.0, time = 1000L)))),
        )
        ActivityDraftServiceImpl(ActivityDraftInjector.getDraft(context)).saveDraft(DraftType.RECORDING, activity)

        // A separate instance reads the draft, so the check does not rest on state kept by the
        // service that saved it.
        val restarted = ActivityDraftServiceImpl(ActivityDraftInjector.getDraft(context))
        assertTrue(restarted.hasDraft(DraftType.RECORDING))
        assertEquals(activity, restarted.getDraft(DraftType.RECORDING))

        restarted.removeDraft(DraftType.RECORDING)
        assertFalse(restarted.hasDraft(DraftType.RECORDING))
        // After removal getDraft gives null rather than a stale activity.
        assertNull(restarted.getDraft(DraftType.RECORDING))
    }
}
