package uk.co.norralio.trail

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.trail.core.elevation.api.ElevationApi
import uk.co.norralio.trail.core.elevation.api.ElevationRequest
import uk.co.norralio.trail.core.elevation.api.ElevationResponse

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ElevationApiTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun elevationProfileIsRequestedForTheLine() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"points":[{"distance":0.0,"height":120.5},{"distance":1.5,"height":180.0}],"totalDistance":1.5}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(ElevationApi::class.java)

        val response = api.getElevation(ElevationRequest(listOf(listOf(-2.0, 54.0), listOf(-2.01, 54.01))))

        val request = server.takeRequest()
        assertEquals("/elevation-api/v2/elevations/search", request.path)
        assertEquals("""{"coordinates":[[-2.0,54.0],[-2.01,54.01]]}""", request.body.readUtf8())
        assertEquals(listOf(ElevationResponse.Point(0.0, 120.5), ElevationResponse.Point(1.5, 180.0)), response.body()?.points)
    }
}
