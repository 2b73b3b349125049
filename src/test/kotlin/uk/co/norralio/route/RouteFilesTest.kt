/*
 * Exercises the route library's file side against a temporary folder: GPX and GeoJSON parsing,
 * writing that reads back, drafts, saved route files with computed bounds, Rx import and Flow
 * export. The fields build one GPX fixture and one set of parsers, writers and path providers that
 * point at the same folder, so a file one component writes is the file another looks up. The
 * RouteRepository is wired with a stub local repository and Retrofit services, and these tests use
 * only its parse, write and save calls. assertRidgeWalk is the shared check that a route still
 * carries the fixture's name, waypoint and track points after any round trip.
 */
package uk.co.norralio.route

import android.app.Application
import android.util.Xml
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.config.RoutesConfiguration
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.config.SnapConfiguration
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.exception.RouteParserException
import uk.co.norralio.route.export.flow.FlowRouteExportService
import uk.co.norralio.route.format.GeoFormatResolver
import uk.co.norralio.route.importer.flow.FlowRouteImportService
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.map.Bounds
import uk.co.norralio.route.reader.core.geojson.GeoJsonParser
import uk.co.norralio.route.reader.core.geojson.segment.TrackParser
import uk.co.norralio.route.reader.core.geojson.segment.WayPointsParser
import uk.co.norralio.route.reader.core.gpx.GPXParser
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository
import uk.co.norralio.route.repository.draft.DraftRepositoryInjector
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.path.GeoJsonPath
import uk.co.norralio.route.repository.file.path.GpxPath
import uk.co.norralio.route.repository.file.repository.RouteFileRepositoryImpl
import uk.co.norralio.route.repository.file.repository.core.FileRepositoryImpl
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.route.rx.import_.RxRouteImportServiceImpl
import uk.co.norralio.route.util.services.bounds.BoundsCalculatorImpl
import uk.co.norralio.route.writer.core.geojson.GeoJsonWriter
import uk.co.norralio.route.writer.core.geojson.segment.TrackWriter
import uk.co.norralio.route.writer.core.geojson.segment.WayPointsWriter
import uk.co.norralio.route.writer.core.gpx.GpxWriter
import uk.co.norralio.trail.core.format.GeoFormat

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteFilesTest {
    /**
     * The fixture holds one waypoint, one route with one point carrying routing extensions, and a
     * track of two points. The second point has no elevation and no time, so the test can check
     * that missing values stay null.
     */
    private val gpx = """<?xml version="1.0"?>
        <gpx version="1.1" creator="Tester" xmlns="http://www.topografix.com/GPX/1/1" xmlns:gh="https://graphhopper.com/public/schema/gpx/1.1">
          <metadata><name>Ridge Walk</name><desc>Up and back</desc><time>2020-05-01T10:00:00Z</time></metadata>
          <wpt lat="54.45" lon="-3.21"><ele>978</ele><name>Summit</name><type>peak</type></wpt>
          <rte><name>Way up</name><rtept lat="54.40" lon="-3.20"><desc>Turn left</desc>
            <extensions><gh:distance>120.5</gh:distance><gh:interval start="0" end="1"/><gh:time>60000</gh:time><gh:sign>-2</gh:sign></extensions></rtept></rte>
          <trk><name>Track</name><trkseg>
            <trkpt lat="54.40" lon="-3.20"><ele>300</ele><time>2020-05-01T10:00:00Z</time></trkpt>
            <trkpt lat="54.46" lon="-3.25"/></trkseg></trk>
        </gpx>"""
    /**
     * A new folder per test instance, used by every path provider and by the drafts configuration,
     * so expected file paths are built from it.
     */
    private val dir: File = Files.createTempDirectory("routes").toFile()
    private val files = FileRepositoryImpl()
    /**
     * GeoJSON and GPX paths share the folder, and the files land in its geojson and gpx
     * subfolders.
     */
    private val metadata = FileMetadataProvider(GeoJsonPath(FileConfiguration(dir.path)), GpxPath(FileConfiguration(dir.path)))
    private val gson = GsonProvider.gson
    private val geoJsonParser = GeoJsonParser(WayPointsParser(), TrackParser(gson), gson)
    private val geoJsonWriter = GeoJsonWriter(WayPointsWriter(), TrackWriter(gson), gson, files, metadata)

    private val gpxWriter = GpxWriter(files, metadata)
    /**
     * The stub local repository finds no route, gives the server id `r-` plus the route id, and
     * saves every route as id 1.
     */
    private val routes = RouteRepository(
        RoutesService(api(), api(), ApiResponseExtractor(gson), GpxPartProvider()),
        object : LocalRouteRepository {
            override fun get(routeId: Long) = null
            override fun getServerId(routeId: Long) = "r-$routeId"
            override fun save(route: Route) = 1L
            override fun update(route: Route) = Unit
        },
        RouteFileRepositoryImpl(metadata, files), GeoFormatResolver(), geoJsonParser, GPXParser(Xml.newPullParser()),
        geoJsonWriter, gpxWriter, BoundsCalculatorImpl(),
    )

    /**
     * Builds a Retrofit proxy for service interface T on a fixed base URL, with no converter
     * factory added.
     */
    private inline fun <reified T> api(): T = Retrofit.Builder().baseUrl("http://localhost/").build().create(T::class.java)

    /**
     * Takes a new pull parser on each call, so no parser state carries over between parses.
     */
    private fun parseGpx(text: String) = GPXParser(Xml.newPullParser()).parse(text.byteInputStream())

    private fun assertRidgeWalk(route: Route) {
        assertEquals("Ridge Walk", route.metadata.name)
        assertEquals("Summit", route.wayPoints.single().name)
        assertEquals(978.0, route.wayPoints.single().elevation!!, 0.0)
        val points = route.tracks.single().trackSegments.single().trackPoints
        assertEquals(listOf(54.40 to -3.20, 54.46 to -3.25), points.map { it.coordinates.latitude to it.coordinates.longitude })
        // The first track point's ISO time is converted to epoch milliseconds.
        assertEquals(1588327200000L, points[0].timeInMs)
        assertEquals(300.0, points[0].elevation!!, 0.0)
        // The second track point has no ele element, so its elevation stays null.
        assertNull(points[1].elevation)
    }

    @Test
    fun parsesGpxWithTrackRouteAndWayPoints() {
        val route = parseGpx(gpx)
        assertRidgeWalk(route)
        assertEquals("Tester", route.metadata.origin?.createdBy)
        assertEquals(1588327200000L, route.metadata.createdAt)
        val routePoint = route.routes.single().routePoints.single()
        assertEquals("Turn left", routePoint.description)
        // The routing extensions map to distance, the interval's end, time in milliseconds and
        // turn sign.
        assertEquals(120.5, routePoint.distance, 0.0)
        assertEquals(1, routePoint.intervalEnd)
        assertEquals(60000L, routePoint.timeInMs)
        assertEquals(-2, routePoint.sign)
    }

    @Test
    fun parsesGeoJsonLineString() {
        // GeoJSON gives coordinates as longitude then latitude, and bbox as west, south, east,
        // north.
        val geoJson = """{"type":"FeatureCollection","id":"r-1","bbox":[-3.3,54.3,-3.1,54.5],
            "metadata":{"name":"Lake Loop"},"characteristics":{"distance":5000.0},
            "features":[{"type":"Feature","properties":{"kind":"TRACK_SEGMENT","segment":0},
              "geometry":{"type":"LineString","coordinates":[[-3.2,54.4],[-3.25,54.46]]}},
             {"type":"Feature","properties":{"kind":"WAYPOINT","name":"Boathouse"},
              "geometry":{"type":"Point","coordinates":[-3.2,54.4]}}]}"""
        val route = routes.parseRoute(geoJson.byteInputStream(), GeoFormat.GeoJson)
        assertEquals("r-1", route.serverId)
        // Bounds takes north, east, south, west: bbox [-3.3, 54.3, -3.1, 54.5] becomes
        // Bounds(54.5, -3.1, 54.3, -3.3).
        assertEquals(Bounds(54.5, -3.1, 54.3, -3.3), route.bounds)
        assertEquals("Lake Loop", route.metadata.name)
        assertEquals(5000.0, route.characteristics.distance, 0.0)
        assertEquals("Boathouse", route.wayPoints.single().name)
        val points = route.tracks.single().trackSegments.single().trackPoints
        assertEquals(listOf(54.4 to -3.2, 54.46 to -3.25), points.map { it.coordinates.latitude to it.coordinates.longitude })
    }

    @Test
    fun malformedFilesRaiseRouteParserException() {
        // Both parsers get the same cut-off GPX text, which is also not valid JSON for the GeoJSON
        // parser.
        for (parse in listOf<(String) -> Route>(::parseGpx, { geoJsonParser.parse(it.byteInputStream()) })) {
            try {
                parse("<gpx><trk><trkseg><trkpt lat=\"54.4\"")
                // AssertionError is not a RouteParserException, so it escapes the catch and fails
                // the test when a parser returns normally.
                throw AssertionError("no exception")
            } catch (expected: RouteParserException) {
            }
        }
    }

    @Test
    fun writesGpxAndGeoJsonThatReadBack() {
        val route = parseGpx(gpx)
        val gpxText = gpxWriter.writeToString(route)
        val fromGpx = parseGpx(gpxText)
        assertRidgeWalk(fromGpx)
        // Compares the route-point lists as values, so every extension field must survive GPX
        // writing and reading.
        assertEquals(route.routes, fromGpx.routes)
        // The GeoJSON path goes through the repository's writer and back through the GeoJSON
        // parser.
        assertRidgeWalk(geoJsonParser.parse(routes.writeGeoJson(route).byteInputStream()))
        // The GeoJSON file is named after the route id, so the id must be set before writing: id 7
        // gives geojson/7.json.
        route.id = 7
        val file = geoJsonWriter.writeToFile(route)
        assertEquals(File(dir, "geojson/7.json"), file)
        assertTrue(RouteFileRepositoryImpl(metadata, files).hasRouteFile(7))
    }

    @Test
    fun keepsDraftsAsTemporaryGeoJsonFiles() = runBlocking {
        // Drafts resolve their folder through this global configuration, so it must point at the
        // test folder before the repository is obtained.
        RoutesLibrary.configuration = RoutesConfiguration(FileConfiguration(dir.path), SnapConfiguration(), BackoffConfiguration())
        val drafts = DraftRepositoryInjector.getFlowDraftRepository(ApplicationProvider.getApplicationContext())
        assertFalse(drafts.hasDraft(DraftType.PLANNING))
        // first() waits for the save flow to emit, so the file exists when the next line checks
        // it.
        drafts.saveDraft(DraftType.PLANNING, parseGpx(gpx)).first()
        assertTrue(File(dir, "geojson/temp_draft_planning.json").exists())
        assertRidgeWalk(drafts.getDraft(DraftType.PLANNING).first()!!)
        // Only the PLANNING draft was saved, so the RECORDING draft reads as null.
        assertNull(drafts.getDraft(DraftType.RECORDING).first())
        drafts.removeDraft(DraftType.PLANNING).first()
        assertFalse(drafts.hasDraft(DraftType.PLANNING))
    }

    @Test
    fun savesRouteFileAndComputesBounds() {
        // The GPX text is saved under the given id as gpx/3.gpx.
        val file = routes.saveRouteFile(3, gpx.byteInputStream(), GeoFormat.Gpx)
        assertEquals(File(dir, "gpx/3.gpx"), file)
        val route = routes.parseRoute(file, GeoFormat.Gpx)
        // The track points span latitudes 54.40 to 54.46 and longitudes -3.25 to -3.20. The route
        // point and waypoint stay inside that box, so the result is north 54.46, east -3.2, south
        // 54.4, west -3.25.
        assertEquals(Bounds(54.46, -3.2, 54.4, -3.25), BoundsCalculatorImpl().calculate(route))
        // A route with no points has no bounds, so the result is null.
        assertNull(BoundsCalculatorImpl().calculate(Route()))
    }

    @Test
    fun importsGpxStreamAsRoute() {
        // The Rx service wraps the Flow import service, so parse errors reach the Single as
        // errors.
        val importer = RxRouteImportServiceImpl(FlowRouteImportService(GPXParser(Xml.newPullParser())))
        assertRidgeWalk(importer.importGpxRoute(gpx.byteInputStream()).blockingGet())
        // A cut-off document must fail with RouteParserException, which test() records as the
        // Single's error.
        importer.importGpxRoute("<gpx><trk>".byteInputStream()).test().assertError(RouteParserException::class.java)
    }

    @Test
    fun exportsRouteAsGpxFile() = runBlocking {
        val exports = FlowRouteExportService(gpxWriter, files, GpxPath(FileConfiguration(dir.path)))
        val route = parseGpx(gpx)
        // The export file is named after the route's metadata name and placed under gpx/export.
        val file = exports.export(route).first()
        assertEquals(File(dir, "gpx/export/Ridge Walk.gpx"), file)
        assertRidgeWalk(parseGpx(file.readText()))
        // removeExport reports true, and the file is gone afterwards.
        assertTrue(exports.removeExport(route).first())
        assertFalse(file.exists())
    }
}
