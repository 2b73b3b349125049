/*
 * Runs the routes migration built by Module over a LegacyRouteService proxy that answers by method
 * name with one legacy route, its info, its points and one session. A RouteRepository proxy
 * accepts only addRoute with PRIVATE visibility and records each GPX model it gets. migrateRoutes
 * emits how many routes it moved, and the migration state lives in SharedPreferences named
 * "migration". A second run checks that nothing is added twice.
 */
package uk.co.norralio.cyrilor.routes.service

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.esri.core.geometry.Point
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import rx.Observable
import uk.co.norralio.cyrilor.di.Module
import uk.co.norralio.cyrilor.routes.Route
import uk.co.norralio.cyrilor.routes.RouteInfo
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService
import uk.co.norralio.domain.repository.RouteRepository
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.model.VisibilityType
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata
import uk.co.norralio.routesync.service.GpxServiceImpl
import uk.co.norralio.routesync.transformation.OsRouteTransformer

/** A legacy route is upgraded to a private GPX route once; the next migration run finds nothing left and counts as successful. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RoutesMigrationServiceImplTest {
    private val routeUri = Uri.parse("content://uk.co.norralio.cyrilor.content/trails/12")
    /**
     * esri Point takes x then y, so longitude comes first. The asserts expect GPXPoint with
     * latitude first.
     */
    private val points = listOf(Point(-3.21, 54.45), Point(-3.25, 54.46))

    /**
     * Each call on the proxy is answered by the lambda from the method name alone; arguments are
     * ignored.
     */
    private inline fun <reified T> standIn(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun legacyRouteIsMigratedOnce() {
        // the legacy store's provider (CyriLorContract's authority), the elevation service and the old Dagger component's route repository are in no built file
        val legacy = standIn<LegacyRouteService> {
            // Names not listed return null. For a method with a primitive return type, that null
            // makes the proxy call throw.
            when (it) {
                "getAllRoutes" -> Observable.just(listOf(Route { routeUri }))
                "getRouteInfo" -> RouteInfo(routeUri, "Fell walk", "", "", "")
                "getCreationTime" -> 1000L
                "getDistanceAsDouble" -> 4300.0
                "getPointsForRoute", "getPointsForSession" -> points
                "getSessions" -> listOf(Uri.withAppendedPath(routeUri, "sessions/1"))
                else -> null
            }
        }
        val added = mutableListOf<GPXModel>()
        // check throws on any other method or on non-PRIVATE visibility. Each addRoute gets a
        // metadata ID numbered by how many routes have been added so far, e.g. route-1.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RouteRepository::class.java)) { _, m, args ->
            check(m.name == "addRoute" && args!![1] == VisibilityType.PRIVATE) { m.name }
            added += args!![0] as GPXModel
            Observable.just(RouteMetadata.Builder("route-${added.size}", VisibilityType.PRIVATE).build())
        } as RouteRepository
        // The same Module instance provides both the migration and the upgrade service. The
        // elevation proxy returns null for every call.
        val module = Module()
        val migration = module.provideRoutesMigrationService(legacy, OsRouteTransformer(GpxServiceImpl()), repository,
            module.provideRouteUpgradeService(legacy, standIn<RouteElevationService> { null }),
            ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("migration", Context.MODE_PRIVATE))

        // The first run moves the one legacy route, taking its name from getRouteInfo and its
        // points from the converted esri Points.
        assertEquals(1, migration.migrateRoutes().toBlocking().single())
        assertEquals("Fell walk", added.single().name)
        assertEquals(listOf(GPXPoint(54.45, -3.21), GPXPoint(54.46, -3.25)), added.single().tracks[0].trackSegments[0].trackPoints)

        // The second run on the same preferences reports 0 and makes no further addRoute call, yet
        // still counts as successful.
        assertEquals(0, migration.migrateRoutes().toBlocking().single())
        assertEquals(1, added.size)
        assertTrue(migration.isMigrationSuccessful)
    }
}
