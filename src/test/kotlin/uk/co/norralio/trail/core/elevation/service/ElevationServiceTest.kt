/*
 * Builds the elevation service the same way the app's component does: RoutesLibrary is set up
 * against the stub back end, and a file repository comes from the activity injector. Both are
 * passed into ElevationRepositoryImpl and ElevationServiceImpl. A public GPX route with heights is
 * uploaded first, so that a request along its points returns those heights. An empty point list is
 * expected to give null.
 */
package uk.co.norralio.trail.core.elevation.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.activities.elevation.ActivityElevationFileRepositoryInjector
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.route.api.elevation.RouteElevationApi
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.config.RoutesConfiguration
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.config.SnapConfiguration
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.trail.core.elevation.repository.ElevationRepositoryImpl
import uk.co.norralio.trail.core.model.characteristics.Visibility

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ElevationServiceTest {

    private val server = BackendServer().start()
    private val dir = Files.createTempDirectory("elevation").toFile()

    @After
    fun tearDown() = server.shutdown()

    /** The elevation service as the program's component builds it, over the routes library set up as the application does. */
    private fun elevationService(): ElevationService {
        // setup must run before routesRetrofit and gson are read below; the file configuration
        // puts the library's files in the temporary directory.
        RoutesLibrary.setup(RoutesConfiguration(FileConfiguration(dir.path), SnapConfiguration(), BackoffConfiguration()), OkHttpClient(), server.url)
        // The same file repository instance goes to both the repository and the service.
        val files = ActivityElevationFileRepositoryInjector.getInstance(ApplicationProvider.getApplicationContext())
        val api = RoutesLibrary.routesRetrofit.create(RouteElevationApi::class.java)
        return ElevationServiceImpl(ElevationRepositoryImpl(api, files, ApiResponseExtractor(RoutesLibrary.gson)), files)
    }

    /** The heights along points come from the back end's elevation search; a refused search gives no profile. */
    @Test
    fun heightsAlongPointsComeFromTheElevationSearch() {
        val gpx = File(dir, "hill.gpx").apply {
            writeText("""<?xml version="1.0"?><gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1"><trk><trkseg>
                <trkpt lat="54.0" lon="-2.0"><ele>120.5</ele></trkpt><trkpt lat="54.01" lon="-2.0"><ele>180.0</ele></trkpt></trkseg></trk></gpx>""")
        }
        // createGpx is called inside runBlocking here because the test body itself is not a
        // coroutine.
        runBlocking { server.routesServiceFor("climber@example.org").createGpx(gpx, Visibility.PUBLIC, Coordinates(54.0, -2.0)) }
        val service = elevationService()

        // Points are passed as Coordinates(latitude, longitude), and the expected heights are the
        // GPX ele values in the same order.
        val profile = service.getElevationData(listOf(Coordinates(54.0, -2.0), Coordinates(54.01, -2.0)), false)

        assertEquals(listOf(120.5, 180.0), profile!!.points.map { it.height })
        // With no points there is no profile at all, rather than an empty one.
        assertNull(service.getElevationData(emptyList(), false))
    }
}
