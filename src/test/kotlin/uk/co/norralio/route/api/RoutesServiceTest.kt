/*
 * Checks RoutesService, ReportService and RatingRepositoryImpl against a MockWebServer that
 * answers from a queue of canned replies. Each step enqueues a response, makes one call, then
 * takes the recorded request to compare its method, path, query and body. Replies and recorded
 * requests pair up in queue order, so each takeRequest must follow the call that sent it. Calls
 * that must not reach the network are shown by requestCount staying low.
 */
package uk.co.norralio.route.api

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v0.RoutesApiV0
import uk.co.norralio.route.api.v1.rating.RatingApi
import uk.co.norralio.route.api.v1.rating.RatingService
import uk.co.norralio.route.api.v1.route.RoutesApiV1
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.exception.RouteApiException
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.api.v1.moderation.ReportReason
import uk.co.norralio.route.model.api.v1.moderation.ReportService
import uk.co.norralio.route.model.api.v1.search.ActivityQuery
import uk.co.norralio.route.model.api.v1.search.PageParameters
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.model.api.v3.rating.ReviewRequest
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Activity
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository
import uk.co.norralio.route.repository.rating.RatingRepositoryImpl
import uk.co.norralio.route.worker.RouteWorkerHelper
import uk.co.norralio.trail.core.api.ApiException
import uk.co.norralio.trail.core.format.GeoFormat
import uk.co.norralio.trail.core.model.characteristics.Visibility

class RoutesServiceTest {
    /**
     * The server is started while the test instance is built, so the Retrofit base URL below can
     * be read from it.
     */
    private val server = MockWebServer().apply { start() }
    private val gson = GsonProvider.gson

    // The JSON bodies of RoutesApiV1 are sent as they are, as the app's routes Retrofit does.
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson)).build()
    private val service = RoutesService(
        retrofit.create(RoutesApiV0::class.java),
        retrofit.create(RoutesApiV1::class.java),
        ApiResponseExtractor(gson),
        GpxPartProvider(),
    )
    /**
     * GeoJSON points are [longitude, latitude]. The endPoint [-3.25, 54.46] is therefore expected
     * back as Coordinates(54.46, -3.25).
     */
    private val routeJson = """{"id":"r-1","version":2,"characteristics":{"distance":4200.0},"metadata":{"name":"Lake Loop"},
        "startPoint":{"type":"Point","coordinates":[-3.2,54.4]},"endPoint":{"type":"Point","coordinates":[-3.25,54.46]}}"""

    @After fun stop() = server.shutdown()

    /**
     * Queues one reply with the given status and body for the next request.
     */
    private fun reply(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun fetchesRouteStreamWithCapabilities() = runBlocking {
        // The capabilities header is set only on this reply. The GeoJSON read below has none, so
        // its capabilities must be null.
        server.enqueue(MockResponse().setBody("<gpx/>").setHeader("x-oscp-user-capabilities", "EDIT,DELETE"))
        val gpx = service.getRoute("r-1", GeoFormat.Gpx)
        assertEquals("<gpx/>", gpx.routeStream.reader().readText())
        assertEquals("EDIT,DELETE", gpx.capabilities?.value)
        // A GPX read goes to the v0 path, and a GeoJSON read of the same id goes to the v1 path.
        assertEquals("/route-api/v0/routes/r-1", server.takeRequest().path)
        reply(200, "{}")
        assertNull(service.getRoute("r-1", GeoFormat.GeoJson).capabilities)
        assertEquals("/route-api/v1/routes/r-1", server.takeRequest().path)
    }

    @Test
    fun createsAndReplacesRoutes() = runBlocking {
        val file = File(Files.createTempDirectory("gpx").toFile(), "walk.gpx").apply { writeText("<gpx>walk</gpx>") }
        // Status 201 with a route body is read as the created route.
        reply(201, routeJson)
        val created = service.createGpx(file, Visibility.PRIVATE, Coordinates(54.4, -3.2))
        assertEquals("r-1", created.serverId)
        assertEquals(Coordinates(54.46, -3.25), created.endPoint)
        val upload = server.takeRequest()
        // Coordinates take latitude first, but the query sends longitude first: Coordinates(54.4,
        // -3.2) becomes longitude=-3.2&latitude=54.4.
        assertEquals("POST /route-api/v0/routes?longitude=-3.2&latitude=54.4", "${upload.method} ${upload.path}")
        // The upload is multipart, with a part named visibility and the file's text as another
        // part.
        val parts = upload.body.readUtf8()
        assertTrue(parts.contains("name=\"visibility\"") && parts.contains("PRIVATE") && parts.contains("<gpx>walk</gpx>"))
        reply(200, routeJson)
        // Replacing a GPX uses PUT on the v0 path, with the new coordinates in the query and the
        // new visibility in the body.
        service.replaceGpx("r-1", file, Visibility.PUBLIC, Coordinates(54.46, -3.25))
        val gpxReplace = server.takeRequest()
        assertEquals("PUT /route-api/v0/routes/r-1?longitude=-3.25&latitude=54.46", "${gpxReplace.method} ${gpxReplace.path}")
        assertTrue(gpxReplace.body.readUtf8().contains("PUBLIC"))

        reply(200, routeJson)
        // A GeoJSON replace goes out byte for byte as given, through the scalars converter, and
        // the reply is parsed into a route.
        assertEquals("Lake Loop", service.replaceGeoJson("r-1", """{"type":"FeatureCollection"}""").metadata.name)
        val replace = server.takeRequest()
        assertEquals("PUT /route-api/v1/routes/r-1", "${replace.method} ${replace.path}")
        assertEquals("""{"type":"FeatureCollection"}""", replace.body.readUtf8())
    }

    @Test
    fun deletesRouteAndReportsServerErrors() = runBlocking {
        // An empty 200 body is enough for delete to succeed.
        reply(200, "")
        service.delete("r-1", GeoFormat.GeoJson)
        assertEquals("DELETE /route-api/v1/routes/r-1", server.takeRequest().let { "${it.method} ${it.path}" })
        // The 404 body's code is what selects RouteNotFound, and its message field becomes the
        // exception message.
        reply(404, """{"code":"ROUTES-10001","message":"route r-2 not found","errorId":"e","timestamp":"t"}""")
        try {
            // The error mapping applies to the GPX delete as well as the GeoJSON one.
            service.delete("r-2", GeoFormat.Gpx)
            throw AssertionError("no exception")
        } catch (e: RouteApiException.Server.RouteNotFound) {
            assertEquals("route r-2 not found", e.message)
        }
    }

    @Test
    fun searchesRoutesPageByPage() = runBlocking {
        // The page reply says 11 elements at size 10, which is 2 pages. totalPages is passed
        // through as given.
        reply(200, """{"content":[$routeJson],"number":1,"size":10,"totalElements":11,"totalPages":2}""")
        val request = SearchRequest(name = "Lake", pageParameters = PageParameters(page = 1, size = 10))
        val page = service.search(request)
        assertEquals(listOf("r-1"), page.content.map { it.serverId })
        assertEquals(2, page.totalPages)
        val sent = server.takeRequest()
        assertEquals("/route-api/v1/routes/search", sent.path)
        // The expected text has a space after the colon, matching how the search body is written
        // out.
        assertTrue(sent.body.readUtf8().contains("\"name\": \"Lake\""))
        // A query that pairs CYCLING with ON_FOOT as the other activity is expected to be
        // rejected.
        val mixed = request.copy(activityQueries = listOf(ActivityQuery(Activity.CYCLING, listOf(Activity.ON_FOOT))))
        try {
            service.search(mixed)
            throw AssertionError("no exception")
        } catch (expected: RouteApiException.General.InvalidParameters) {
        }
        // Only the first search reached the server, so the rejected request failed before anything
        // was sent.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun readsNearbyCollections() = runBlocking {
        reply(200, """{"collectionTitle":"Partners","collectionSubTitle":"Near you","providers":[{"id":"p-1","name":"Park"}]}""")
        val providers = service.getNearbyProviders(Coordinates(54.4, -3.2), "GB", listOf(Activity.CYCLING))
        assertEquals("Park", providers.providers.single().name)
        // The query keeps this order: longitude, latitude, countryCode, then activityTypes as
        // their enum names.
        assertEquals("/route-api/v1/collections/nearby-providers?longitude=-3.2&latitude=54.4&countryCode=GB&activityTypes=CYCLING",
            server.takeRequest().path)
        reply(200, """{"collectionTitle":"Popular","routes":[$routeJson]}""")
        // With a null argument, popular routes are asked for with no query string at all.
        assertEquals("r-1", service.getPopularRoutes(null).routes.single().serverId)
        assertEquals("/route-api/v1/collections/popular-routes", server.takeRequest().path)
    }

    @Test
    fun readsRouteWithNullBounds() = runBlocking {
        // An explicit "bbox":null is put after version. The route must still parse, with bounds
        // left null.
        reply(200, """{"collectionTitle":"Popular","routes":[${routeJson.replace("\"version\":2,", "\"version\":2,\"bbox\":null,")}]}""")
        val route = service.getPopularRoutes(null).routes.single()
        assertEquals("Lake Loop" to null, route.metadata.name to route.bounds)
    }

    @Test
    fun reportsRoute() = runBlocking {
        // ReportService is built over RatingApi on the same Retrofit, so its requests reach the
        // same mock server.
        val reports = ReportService(retrofit.create(RatingApi::class.java), ApiResponseExtractor(gson))
        reply(200, "")
        // The epoch-millisecond time is sent in the body as an ISO-8601 UTC string with
        // milliseconds, as the assertion below spells out.
        reports.reportRoute("key-1", "r-1", "Path is closed", ReportReason.UNSAFE, 1588327200000L)
        val sent = server.takeRequest()
        // The key goes out as the x-api-key header, not in the body.
        assertEquals("/moderation-api/v1/reports" to "key-1", sent.path to sent.getHeader("x-api-key"))
        val body = sent.body.readUtf8()
        assertTrue(body.contains("\"contextId\": \"r-1\"") && body.contains("\"reason\": \"UNSAFE\"") &&
            body.contains("\"requestDate\": \"2020-05-01T10:00:00.000Z\""))
        // A 400 with an empty body surfaces as ApiException.BadRequest.
        reply(400, "")
        try {
            reports.reportRoute("key-1", "r-1", "again", ReportReason.OTHER, 0L)
            throw AssertionError("no exception")
        } catch (expected: ApiException.BadRequest) {
        }
    }

    @Test
    fun readsRatingsOfStoredRoutes() = runBlocking {
        // A stub local store in which only local id 7 has a server id, r-7. Every other id maps to
        // null.
        val local = object : LocalRouteRepository {
            override fun get(routeId: Long) = null
            override fun getServerId(routeId: Long) = if (routeId == 7L) "r-7" else null
            override fun save(route: Route) = 0L
            override fun update(route: Route) = Unit
        }
        val ratings = RatingRepositoryImpl(RatingService(retrofit.create(RatingApi::class.java), ApiResponseExtractor(gson)), local, RouteWorkerHelper())
        reply(200, """{"averageRating":4.5,"count":2}""")
        // The local id 7 is turned into the server id r-7 before the summary request is sent.
        assertEquals(2, ratings.getRatingSummary(7)?.count)
        assertEquals("/ratings-api/v3/ratings/summary?targetId=r-7&targetType=ROUTE", server.takeRequest().path)
        // A 404 from the rating endpoint makes getRating return null instead of throwing.
        reply(404, """{"code":"NOT_FOUND","message":"no rating","errorId":"e","timestamp":"t"}""")
        assertNull(ratings.getRating(7))
        // Id 8 has no server id, so getRating returns null without a request. The count of 3 below
        // (summary, rating for 7, reviews) shows this.
        assertNull(ratings.getRating(8))
        reply(200, """{"content":[{"rating":5,"review":"Lovely"}],"totalElements":1,"totalPages":1,"number":0,
            "numberOfElements":1,"empty":false,"first":true,"last":true}""")
        assertEquals("Lovely", ratings.getReviews(ReviewRequest("r-7")).ratings.single().review)
        assertEquals(3, server.requestCount)
    }
}
