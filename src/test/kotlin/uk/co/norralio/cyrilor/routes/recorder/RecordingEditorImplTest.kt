/*
 * Records through one RecordingEditorImpl, whose draft RouteDraftService persists in
 * SharedPreferences, then builds a second editor on the same preferences and reads the draft back.
 * record() starts the recording, and a second record() call pauses and resumes, so the next point
 * opens a new track segment. delete() then removes the draft.
 */
package uk.co.norralio.cyrilor.routes.recorder

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService
import uk.co.norralio.cyrilor.routes.recorder.service.DistanceService
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.service.GpxServiceImpl
import uk.co.norralio.routesync.transformation.OsRouteTransformer

/** Recording a route: fixes closer than 5 m are dropped, pause / resume starts a new segment, the draft survives a restart and stop deletes it. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RecordingEditorImplTest {
    private val gpx = GpxServiceImpl()
    private val drafts = RouteDraftService(OsRouteTransformer(gpx),
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("drafts", Context.MODE_PRIVATE))

    @Test
    fun recordedPointsGoToTheDraftBySegment() {
        val start = GPXPoint(54.45, -3.21)
        // A step of 0.0001° of latitude is about 11 m, past the 5 m threshold. The 54.45001 point
        // in between is only about 1.1 m from start, so it is dropped.
        val far = GPXPoint(54.4501, -3.21)
        val resumed = GPXPoint(54.4502, -3.21)
        RecordingEditorImpl(gpx, drafts, DistanceService()).apply {
            record()
            addPoint(start)
            addPoint(GPXPoint(54.45001, -3.21))
            addPoint(far)
            // Second record() call: the following point lands in a new segment even though it is
            // only about 11 m further on.
            record()
            addPoint(resumed)
        }

        // Built on the same transformer and preferences, this editor loads the draft without any
        // recording calls.
        val restarted = RecordingEditorImpl(gpx, drafts, DistanceService())
        assertEquals(listOf(listOf(start, far), listOf(resumed)), restarted.route.tracks.single().trackSegments.map { it.trackPoints })

        // delete() removes the draft and leaves the editor not editing.
        restarted.delete()
        assertFalse(restarted.isEditing)
    }
}
