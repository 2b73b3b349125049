/*
 * Exercises the GPX route sync code: editing and undo in GpxServiceImpl, writing and reading GPX
 * through a cache and a temporary directory, upload, download and delete against a MockWebServer,
 * and the off-road routing API. The path provider maps an id to "<id>.gpx" and "<id>.tmp" in the
 * temporary directory. The cache is a map whose entries the reader hands back as the same
 * instance. Network calls return RxJava2 types, which the tests block on.
 */
package uk.co.norralio.routesync

import android.app.Application
import android.util.Xml
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit
import uk.co.norralio.fileio.FileIoService
import uk.co.norralio.routesync.api.NonVehicleRoutingApi
import uk.co.norralio.routesync.api.NonVehicleRoutingApiImpl
import uk.co.norralio.routesync.api.RouteApi
import uk.co.norralio.routesync.api.RouteNetworkServiceImpl
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.model.VisibilityType
import uk.co.norralio.routesync.model.WayPointModel
import uk.co.norralio.routesync.model.route.routePath.instructions.Instruction
import uk.co.norralio.routesync.model.route.routePath.points.Points
import uk.co.norralio.routesync.provider.GpxDataProvider
import uk.co.norralio.routesync.provider.PathProvider
import uk.co.norralio.routesync.reader.GpxReaderService
import uk.co.norralio.routesync.service.GpxServiceImpl
import uk.co.norralio.routesync.sync.DeleteGpxCommand
import uk.co.norralio.routesync.writer.GpxWriterService

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteSyncTest {
    private val dir: File = Files.createTempDirectory("gpx").toFile()
    /**
     * getGPXFile accepts a null id and then yields a file named "null.gpx".
     */
    private val paths = object : PathProvider {
        override fun getGPXFile(id: String?) = File(dir, "$id.gpx")
        override fun getTempGPXFile(id: String) = File(dir, "$id.tmp")
        override fun getGpxDirectory() = dir
        override fun deleteGpxDirectory() = dir.deleteRecursively()
    }
    private val cache = object : GpxDataProvider {
        // A missing or null id returns null from get.
        val models = HashMap<String, GPXModel>()
        override fun get(id: String?) = models[id]
        override fun put(id: String, model: GPXModel) { models[id] = model }
        override fun remove(id: String) { models.remove(id) }
    }
    private val server = MockWebServer().apply { start() }

    private val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    private val network = RouteNetworkServiceImpl(FileIoService(), paths, retrofit.create(RouteApi::class.java))

    @After fun stop() = server.shutdown()

    /**
     * Starts from one plotted point, then adds a routed path. Its three coordinates are in [long,
     * lat] order and its one instruction covers coordinate indices 0 to 2.
     */
    private fun plannedModel(): GPXModel {
        val service = GpxServiceImpl()
        val model = service.appendPlottedPath(service.createEmpty(), GPXPoint(54.40, -3.20))
        val instruction = Instruction(0, "Follow the path", 60000L, 250.0, arrayListOf(0, 2))
        return service.appendRoutedPath(model, WayPointModel(54.46, -3.25),
            Points(arrayListOf(arrayListOf(-3.21, 54.41), arrayListOf(-3.23, 54.43), arrayListOf(-3.25, 54.46))), listOf(instruction))
    }

    @Test
    fun editsGpxModelAndUndoesLastPath() {
        val service = GpxServiceImpl()
        val model = plannedModel()
        val track = model.tracks[0].trackSegments[0].trackPoints
        // The track holds the start point followed by the three routed coordinates, each swapped
        // from [long, lat] into GPXPoint(lat, long).
        assertEquals(listOf(GPXPoint(54.40, -3.20), GPXPoint(54.41, -3.21), GPXPoint(54.43, -3.23), GPXPoint(54.46, -3.25)), track)
        assertEquals(GPXPoint(54.46, -3.25), model.endPoint)
        val routed = model.routes[0].routePoints.last()
        assertEquals("Follow the path" to 250.0, routed.description to routed.distance)
        // The instruction's interval 0..2 appears as 1..3, one higher, because the start point
        // occupies track index 0.
        assertEquals(1 to 3, routed.intervalStart to routed.intervalEnd)
        // Extremes over all four points: lat 54.40 to 54.46 and long -3.25 to -3.20, so the maxima
        // are 54.46 and -3.2.
        assertEquals("54.46 -3.2 54.4 -3.25", service.getBoundingBox(model).let { "${it.maxLat} ${it.maxLong} ${it.minLat} ${it.minLong}" })
        // Undoing removes the whole routed path, leaving the start point, one waypoint and an end
        // point equal to the start.
        service.undoLastPath(model)
        assertEquals(listOf(GPXPoint(54.40, -3.20)), model.tracks[0].trackSegments[0].trackPoints)
        assertEquals(1, model.wayPoints.size)
        assertEquals(model.startPoint, model.endPoint)
    }

    @Test
    fun undoingARoutedPathKeepsTheRoutePointsOfEarlierPaths() {
        // Three coordinates and one instruction: the routed path added one route point, after the plotted one.
        val model = GpxServiceImpl().undoLastPath(plannedModel())
        // Only the plotted start point's route point is left.
        assertEquals(listOf(GPXPoint(54.40, -3.20)), model.routes[0].routePoints.map { it.point })
    }

    @Test
    fun writesAndReadsGpxInStorage() {
        val model = plannedModel().apply { name = "Ridge Walk" }
        val writer = GpxWriterService(cache, paths, Xml.newSerializer())
        // blockingLast returns the id the writer emits once it finishes.
        assertEquals("r-1", writer.write("r-1", model).blockingLast())
        val reader = GpxReaderService(cache, paths, Xml.newPullParser())
        val read = reader.read("r-1").blockingFirst()
        assertEquals("Ridge Walk", read.name)
        assertEquals(model.tracks[0].trackSegments[0].trackPoints, read.tracks[0].trackSegments[0].trackPoints)
        // Route points are compared only by point and intervalEnd.
        assertEquals(model.routes[0].routePoints.map { it.point to it.intervalEnd }, read.routes[0].routePoints.map { it.point to it.intervalEnd })
        cache.put("r-2", model)
        // An id already in the cache is returned as that very instance, without a new model being
        // parsed.
        assertTrue(reader.read("r-2").blockingFirst() === model)
    }

    @Test
    fun downloadsUploadsAndDeletesRoutes() {
        server.enqueue(MockResponse().setBody("<gpx>downloaded</gpx>"))
        val file = network.downloadGpxFile("7", "r-7").blockingFirst()
        // The download is stored under the local id ("7.gpx"), while the request uses the server
        // id.
        assertEquals(File(dir, "7.gpx") to "<gpx>downloaded</gpx>", file to file.readText())
        assertEquals("/routes/r-7", server.takeRequest().path)

        server.enqueue(MockResponse().setResponseCode(201).setBody("""{"route_id":"r-8"}"""))
        // With no server id the file is sent as a create, a POST to /routes carrying the
        // downloaded file's contents.
        network.sendGpxFile("7", null, VisibilityType.values().first()).blockingFirst()
        val create = server.takeRequest()
        assertEquals("POST /routes", "${create.method} ${create.path}")
        assertTrue(create.body.readUtf8().contains("<gpx>downloaded</gpx>"))
        server.enqueue(MockResponse().setBody("""{"route_id":"r-8"}"""))
        // With a server id the same file goes to that route's path.
        network.sendGpxFile("7", "r-8", VisibilityType.values().first()).blockingFirst()
        assertEquals("/routes/r-8", server.takeRequest().path)

        server.enqueue(MockResponse())
        val command = DeleteGpxCommand("r-8")
        // The delete command runs through the network service and issues DELETE on the route's
        // path.
        command.execute(network).blockingFirst()
        assertEquals("DELETE /routes/r-8", server.takeRequest().let { "${it.method} ${it.path}" })
    }

    @Test
    fun findsNearestPointAndOffRoadRoute() {
        val routing = NonVehicleRoutingApiImpl(retrofit.create(NonVehicleRoutingApi::class.java))
        server.enqueue(MockResponse().setBody("""{"distance":12.5,"type":"Point","coordinates":[-3.2,54.4]}"""))
        val nearest = routing.getNearestPoint("key", GPXPoint(54.41, -3.21)).blockingGet()
        // The response's [long, lat] coordinates become GPXPoint(lat, long).
        assertEquals(GPXPoint(54.4, -3.2), nearest.getGPXPoint())
        // Only the prefix is checked: the query starts with the api key and then srs.
        assertTrue(server.takeRequest().path!!.startsWith("/nearest?apikey=key&srs="))
        server.enqueue(MockResponse().setBody("""{"paths":[{"distance":900.0,"points_encoded":false,"instructions":[],
            "points":{"coordinates":[[-3.2,54.4],[-3.25,54.46]]},"bbox":[]}]}"""))
        val route = routing.getRoute("key", "foot", listOf(GPXPoint(54.4, -3.2), GPXPoint(54.46, -3.25))).blockingGet()
        assertEquals(900.0, route.paths.single().distance!!, 0.0)
        // Each point is sent as "lat,long" in a repeated point parameter, in the given order.
        assertEquals(listOf("54.4,-3.2", "54.46,-3.25"), server.takeRequest().requestUrl!!.queryParameterValues("point"))
    }

    @Test
    fun parsedNearestResponseIsValid() {
        val routing = NonVehicleRoutingApiImpl(retrofit.create(NonVehicleRoutingApi::class.java))
        server.enqueue(MockResponse().setBody("""{"distance":12.5,"type":"Point","coordinates":[-3.2,54.4]}"""))
        // The same nearest-point body that parses into a point also counts as a valid response.
        assertTrue(routing.getNearestPoint("key", GPXPoint(54.41, -3.21)).blockingGet().isValidResponse)
    }
}
