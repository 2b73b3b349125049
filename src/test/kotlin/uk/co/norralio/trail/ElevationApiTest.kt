/*
 * Uploads a public GPX route with elevations to the stub back end, then calls ElevationApi for a
 * line along that route. The heights that come back are expected to match the GPX elevations, and
 * each point carries its distance along the line.
 */
package uk.co.norralio.trail

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.trail.core.elevation.api.ElevationApi
import uk.co.norralio.trail.core.elevation.api.ElevationRequest
import uk.co.norralio.trail.core.elevation.api.ElevationResponse
import uk.co.norralio.trail.core.model.characteristics.Visibility

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ElevationApiTest {

    private val server = BackendServer().start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun elevationProfileIsRequestedForTheLine() = runBlocking {
        val gpx = File(Files.createTempDirectory("elevation").toFile(), "hill.gpx").apply {
            writeText("""<?xml version="1.0"?><gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1"><trk><trkseg>
                <trkpt lat="54.0" lon="-2.0"><ele>120.5</ele></trkpt><trkpt lat="54.01" lon="-2.0"><ele>180.0</ele></trkpt></trkseg></trk></gpx>""")
        }
        // The heights asserted below, 120.5 and 180.0, are the ele values in this uploaded file.
        server.routesServiceFor("hiker@example.org").createGpx(gpx, Visibility.PUBLIC, Coordinates(54.0, -2.0))
        val api = Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create())
            .build().create(ElevationApi::class.java)

        // Each request point is [longitude, latitude], which is the reverse of the
        // Coordinates(latitude, longitude) used for the upload.
        val response = api.getElevation(ElevationRequest(listOf(listOf(-2.0, 54.0), listOf(-2.0, 54.01))))

        val points = response.body()!!.points
        assertEquals(listOf(120.5, 180.0), points.map(ElevationResponse.Point::height))
        // The second point is 0.01° of latitude from the first, which is about 1112 m.
        assertEquals(1112.0, points[1].distance, 1.0)
    }
}
