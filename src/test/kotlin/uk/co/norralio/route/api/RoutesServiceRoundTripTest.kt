/*
 * Takes one route through RoutesService against a BackendServer started for each test instance.
 * signIn registers a user over plain OkHttp and returns the access token, and service builds a
 * Retrofit client whose interceptor puts that token on each request. The test then uploads a GPX
 * file, reads it back as GeoJSON, finds it by search and deletes it. signIn has to run before
 * service because the token is fixed into the interceptor when the client is built.
 */
package uk.co.norralio.route.api

import java.io.File
import java.lang.reflect.Type
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v0.RoutesApiV0
import uk.co.norralio.route.api.v1.route.RoutesApiV1
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.exception.RouteApiException
import uk.co.norralio.route.model.api.v1.search.PageParameters
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.trail.core.format.GeoFormat
import uk.co.norralio.trail.core.model.characteristics.Visibility

/** A route's whole life through the app's RoutesService against the back-end replacement: GPX upload, read, search, delete. */
class RoutesServiceRoundTripTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own started server and its
     * own empty back end.
     */
    private val server = BackendServer().start()

    @After fun stop() = server.shutdown()

    private fun service(token: String): RoutesService {
        val json = "application/json".toMediaType()
        // the JSON bodies of RoutesApiV1 are sent as they are, as the app's routes Retrofit does
        val rawJson = object : Converter.Factory() {
            // Only String bodies are claimed here. Returning null for any other type passes the
            // body on to the Gson factory added after this one.
            override fun requestBodyConverter(type: Type, p: Array<out Annotation>, m: Array<out Annotation>, r: Retrofit) =
                if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody(json) } else null
        }
        // The interceptor rebuilds every outgoing request with an Authorization Bearer header
        // carrying the token.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // Retrofit asks converter factories in the order they were added, so the raw factory must
        // come first. Otherwise Gson would take String bodies and write them as quoted JSON
        // strings.
        val retrofit = Retrofit.Builder().baseUrl(server.url).client(client).addConverterFactory(rawJson)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson)).build()
        return RoutesService(retrofit.create(RoutesApiV0::class.java), retrofit.create(RoutesApiV1::class.java), ApiResponseExtractor(GsonProvider.gson), GpxPartProvider())
    }

    private fun signIn(): String {
        val body = """{"email":"walker@example.org","password":"pw"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url + "auth/register").post(body).build()
        // The register reply is read with a regex, not Gson, and the first accessToken string
        // value is taken. A reply without one fails here through the !! operators. use closes the
        // response.
        return OkHttpClient().newCall(request).execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
    }

    @Test
    fun gpxRouteIsUploadedReadBackFoundAndDeleted() = runBlocking {
        val service = service(signIn())
        // The GPX has two track points and the name Ridge Walk, which the later read and search
        // look for.
        val gpx = File(Files.createTempDirectory("gpx").toFile(), "walk.gpx").apply {
            writeText("""<?xml version="1.0"?><gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1"><metadata><name>Ridge Walk</name></metadata>
                <trk><trkseg><trkpt lat="54.45" lon="-3.21"/><trkpt lat="54.46" lon="-3.20"/></trkseg></trk></gpx>""")
        }

        val created = service.createGpx(gpx, Visibility.PRIVATE, Coordinates(54.45, -3.21))
        val id = created.serverId!!
        // The end point expected back is the file's last trkpt (54.46, -3.20), not the start
        // coordinates passed to createGpx.
        assertEquals(Coordinates(54.46, -3.20), created.endPoint)
        assertTrue(service.getRoute(id, GeoFormat.GeoJson).routeStream.reader().readText().contains("Ridge Walk"))

        // The query is lowercase "ridge", yet the route named Ridge Walk is expected as the only
        // owned hit.
        val found = service.search(SearchRequest(name = "ridge", owned = true, pageParameters = PageParameters()))
        assertEquals(listOf(id), found.content.map { it.serverId })

        service.delete(id, GeoFormat.Gpx)
        try {
            // After the delete, the read must throw RouteNotFound. If it returns, the
            // AssertionError fails the test, since the catch accepts only RouteNotFound.
            service.getRoute(id, GeoFormat.Gpx)
            throw AssertionError("deleted route was served")
        } catch (expected: RouteApiException.Server.RouteNotFound) {
        }
    }
}
