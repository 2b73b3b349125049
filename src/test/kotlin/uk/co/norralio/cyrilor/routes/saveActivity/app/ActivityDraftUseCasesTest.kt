/*
 * Wires ActivityDraftServiceImpl to the draft store returned by ActivityDraftInjector and saves a
 * RECORDING draft directly. It then reads the draft through GetActivityDraftUseCase and deletes it
 * through RemoveActivityDraftUseCase. runBlocking makes the suspend calls run in order on the test
 * thread.
 */
package uk.co.norralio.cyrilor.routes.saveActivity.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.activity.Metadata
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.activities.model.activity.TrackSegment
import uk.co.norralio.activities.repository.file.draft.ActivityDraftInjector
import uk.co.norralio.cyrilor.app.feature.draft.ActivityDraftServiceImpl
import uk.co.norralio.trail.core.draft.DraftType
import uk.co.norralio.trail.core.model.map.Coordinates
import uk.co.norralio.model.map.Coordinates as DomainCoordinates

/** The save-activity screen's draft: the recorded draft is read back as the activity to save, and removed after saving. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ActivityDraftUseCasesTest {
    private val drafts = ActivityDraftServiceImpl(ActivityDraftInjector.getDraft(ApplicationProvider.getApplicationContext<Application>()))

    @Test
    fun recordedDraftIsReadForSavingThenRemoved() = runBlocking {
        // The activity is saved with the trail-core Coordinates type plus elevation and time. The
        // use case hands it back with the domain Coordinates type, which the asserts compare
        // against.
        drafts.saveDraft(DraftType.RECORDING, Activity(
            metadata = Metadata(name = "Evening run"),
            trackSegments = mutableListOf(TrackSegment(trackPoints = mutableListOf(TrackPoint(Coordinates(54.45, -3.21), elevation = 300.0, time = 5L)))),
        ))

        // Default Params find the RECORDING draft saved above; the !! fails the test if nothing is
        // returned.
        val draft = GetActivityDraftUseCase(drafts).execute(GetActivityDraftUseCase.Params())!!
        assertEquals("Evening run", draft.metadata.name)
        // allTrackCoordinates flattens every segment's points to coordinates only, dropping
        // elevation and time, so one stored point yields one entry.
        assertEquals(listOf(DomainCoordinates(54.45, -3.21)), draft.allTrackCoordinates)

        RemoveActivityDraftUseCase(drafts).execute(RemoveActivityDraftUseCase.Params())
        // After removal the same read returns null rather than throwing.
        assertNull(GetActivityDraftUseCase(drafts).execute(GetActivityDraftUseCase.Params()))
    }
}
