/*
 * Persists a one-point planning draft via RouteDraftService, then builds GpxRouteStylingPresenter
 * twice, with an executor that runs work on the calling thread and a view object that records what
 * it is shown. The first presenter saves the view's style through onDone and goes back. The
 * second, fresh presenter reads the style back in requestData and passes it to updateUI.
 */
package uk.co.norralio.cyrilor.routes.style

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService
import uk.co.norralio.cyrilor.user.preferences.models.RouteStyle
import uk.co.norralio.domain.repository.RouteRepository
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.service.GpxServiceImpl
import uk.co.norralio.routesync.transformation.OsRouteTransformer
import uk.co.norralio.rx.scheduler.ComposedScheduler

/** Styling the planning draft: the style chosen is saved into the draft and shown when the styling screen opens again. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class GpxRouteStylingPresenterTest {
    /**
     * Each updateUI call appends its colour, width and opacity, so the list also counts how many
     * times the screen was drawn.
     */
    private val shown = mutableListOf<Triple<String, Int, Float>>()
    private var wentBack = 0
    private val screen = object : GpxRouteStylingView {
        override fun updateUI(colorCode: String, routeWidth: Int, routeOpacity: Float) { shown += Triple(colorCode, routeWidth, routeOpacity) }
        // displayError throws, so any error path fails the test at once.
        override fun displayError() = error("save failed")
        override fun setListeners() {}
        override fun displaySavingProgress(display: Boolean) {}
        // The style the screen reports as picked; onDone reads it from here.
        override fun getRouteStyle() = RouteStyle().apply { color = "#D81B60"; thickness = 6; opacity = 0.5f }
        override fun goBack() { wentBack++ }
    }

    /** The draft path reads neither the preferences service nor the route repository (the older Hilt component's classes, in no built file). */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not on the draft path: ${m.name}") } as T

    @Test
    fun styleSavedIntoTheDraftIsShownOnReopening() {
        val gpx = GpxServiceImpl()
        val drafts = RouteDraftService(OsRouteTransformer(gpx),
            ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("drafts", Context.MODE_PRIVATE))
        // appendPlottedPath on an empty model gives a draft with one plotted point, stored under
        // "draft_planning", the key the presenter's draft path reads.
        drafts.persist(gpx.appendPlottedPath(gpx.createEmpty(), GPXPoint(54.45, -3.21)), "draft_planning")
        // A new presenter is built each time, so the reopened screen has no in-memory state from
        // the save. The Executor runs each task immediately on the caller.
        fun presenter() = GpxRouteStylingPresenter(unused<RouteStylePreferencesService>(), unused<RouteRepository>(), drafts,
            ComposedScheduler(Executor { it.run() })).apply { setTestView(screen) }

        // onDone(null) saves the style into the draft and calls goBack once. idle lets any result
        // posted to the main looper arrive.
        presenter().onDone(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, wentBack)

        // The argument is an empty string, so the values come from the draft saved above. updateUI
        // is called exactly once, with the picked values.
        presenter().requestData("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Triple("#D81B60", 6, 0.5f)), shown)
    }
}
