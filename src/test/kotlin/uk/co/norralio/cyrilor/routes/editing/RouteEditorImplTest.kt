/*
 * Drives a route editor built by Module, with off-road routing sent through Retrofit, using
 * RxJava2 adapters, to the server of the ProgramBackEnd rule. Each test adds a plotted point,
 * switches to routed mode and adds a second point. It then pumps the Robolectric main looper until
 * the asynchronous routing result arrives or a 20 second deadline passes. The first test checks
 * path types, track and waypoints, then undoes the last leg. The second test clears the editor
 * while the request is in flight and checks that the late response does not bring the route back.
 */
package uk.co.norralio.cyrilor.routes.editing

import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import uk.co.norralio.cyrilor.di.Module
import uk.co.norralio.cyrilor.util.ComposedScheduler
import uk.co.norralio.routesync.api.NonVehicleRoutingApi
import uk.co.norralio.routesync.api.NonVehicleRoutingApiImpl
import uk.co.norralio.routesync.model.ActivityType
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.model.OSPathModel
import uk.co.norralio.routesync.service.GpxServiceImpl
import uk.co.norralio.stubserver.ProgramBackEnd

/** Plotting a route: the first point is plotted, the next one is routed off-road by the routing server, undo drops the last leg. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteEditorImplTest {
    /**
     * The rule is applied around each test, and its server.url becomes the Retrofit base URL in
     * both tests.
     */
    @get:Rule val backEnd = ProgramBackEnd()

    @Test
    fun plotsThenRoutesOffRoadThenUndoes() {
        val retrofit = Retrofit.Builder().baseUrl(backEnd.server.url)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        // Routing goes through NonVehicleRoutingApiImpl with the literal key "key". The editor
        // reaches this use case only when a point is added in ROUTED mode.
        val routing = OffroadRoutingUseCase(NonVehicleRoutingApiImpl(retrofit.create(NonVehicleRoutingApi::class.java)), "key")
        val editor = Module().provideRouteEditor(GpxServiceImpl(), ComposedScheduler(), routing)
        val emitted = mutableListOf<GPXModel>()
        // Every model the editor emits is collected. The wait loop below uses the count, so two
        // emissions means the routed leg has come back.
        editor.gpxModelStream.subscribe { emitted += it }

        editor.setActivityType(ActivityType.WALKING)
        editor.addPoint(GPXPoint(54.40, -3.20))
        // From here on, an added point is joined to the previous one by a routed leg instead of a
        // straight plotted one.
        editor.setPathType(OSPathModel.PathType.ROUTED)
        editor.addPoint(GPXPoint(54.46, -3.25))
        // idle() runs tasks posted to the Robolectric main looper, where the routing result can be
        // delivered, and the 20 ms sleep lets the network thread progress. After 20 s the loop
        // gives up and the asserts below fail instead of hanging.
        val deadline = System.currentTimeMillis() + 20_000
        while (emitted.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val route = editor.route!!
        // There is one path per added point: PLOTTED for the first and ROUTED for the second. The
        // track ends exactly at the added point, and both points became waypoints.
        assertEquals(listOf(OSPathModel.PathType.PLOTTED, OSPathModel.PathType.ROUTED), route.osPaths.map { it.type })
        assertEquals(GPXPoint(54.46, -3.25), route.tracks[0].trackSegments[0].trackPoints.last())
        assertEquals(2, route.wayPoints.size)

        // Undo drops the routed leg and its track points, leaving only the first plotted point.
        editor.removeLastPoint()
        val undone = editor.route!!
        assertEquals(listOf(OSPathModel.PathType.PLOTTED), undone.osPaths.map { it.type })
        assertEquals(listOf(GPXPoint(54.40, -3.20)), undone.tracks[0].trackSegments[0].trackPoints)
    }

    @Test
    fun clearingWhileRoutingKeepsTheRouteCleared() {
        val retrofit = Retrofit.Builder().baseUrl(backEnd.server.url)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val routing = OffroadRoutingUseCase(NonVehicleRoutingApiImpl(retrofit.create(NonVehicleRoutingApi::class.java)), "key")
        val editor = Module().provideRouteEditor(GpxServiceImpl(), ComposedScheduler(), routing)
        var loadingHidden = false
        editor.setRouteEditListener(object : RouteEditListener {
            override fun showLoading() {}
            override fun hideLoading() { loadingHidden = true }
            override fun onOffroadRoutingError(throwable: Throwable) {}
        })

        editor.setActivityType(ActivityType.WALKING)
        editor.addPoint(GPXPoint(54.40, -3.20))
        editor.setPathType(OSPathModel.PathType.ROUTED)
        editor.addPoint(GPXPoint(54.46, -3.25))
        // The user discards the route while the routed leg is still being fetched.
        editor.clear()
        // Waits for hideLoading, the listener's sign that the request has finished. It then sleeps
        // 500 ms and idles once more, so any late emission has been applied before the asserts
        // run.
        val deadline = System.currentTimeMillis() + 20_000
        while (!loadingHidden && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        // After clear the editor is not editing and the track is empty, even though the routing
        // response arrived after the clear.
        assertEquals(false, editor.isEditing)
        assertEquals(emptyList<GPXPoint>(), editor.route!!.tracks[0].trackSegments[0].trackPoints)
    }
}
