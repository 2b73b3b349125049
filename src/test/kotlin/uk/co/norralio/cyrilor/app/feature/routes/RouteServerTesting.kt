package uk.co.norralio.cyrilor.app.feature.routes

import java.io.File
import java.lang.reflect.Type
import android.util.Xml
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v0.RoutesApiV0
import uk.co.norralio.route.api.v1.route.RoutesApiV1
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.format.GeoFormatResolver
import uk.co.norralio.route.reader.core.geojson.GeoJsonParser
import uk.co.norralio.route.reader.core.geojson.segment.TrackParser
import uk.co.norralio.route.reader.core.geojson.segment.WayPointsParser
import uk.co.norralio.route.reader.core.gpx.GPXParser
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCache
import uk.co.norralio.route.repository.database.repository.LocalRouteRepositoryImpl
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.repository.RouteFileRepositoryImpl
import uk.co.norralio.route.repository.file.repository.core.FileRepository
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.route.util.services.bounds.BoundsCalculatorImpl
import uk.co.norralio.route.writer.core.geojson.GeoJsonWriter
import uk.co.norralio.route.writer.core.geojson.segment.TrackWriter
import uk.co.norralio.route.writer.core.geojson.segment.WayPointsWriter
import uk.co.norralio.route.writer.core.gpx.GpxWriter
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.trail.core.model.characteristics.Visibility

/** The routes service of a user newly registered on the back-end replacement. */
fun BackendServer.routesServiceFor(email: String): RoutesService {
    val token = OkHttpClient().newCall(
        Request.Builder().url(url + "auth/register")
            .post("""{"email":"$email","password":"pw"}""".toRequestBody("application/json".toMediaType())).build(),
    ).execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
    val rawJson = object : Converter.Factory() {
        override fun requestBodyConverter(type: Type, p: Array<out Annotation>, m: Array<out Annotation>, r: Retrofit) =
            if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody("application/json".toMediaType()) } else null
    }
    val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
    val retrofit = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(rawJson)
        .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson)).build()
    return RoutesService(retrofit.create(RoutesApiV0::class.java), retrofit.create(RoutesApiV1::class.java), ApiResponseExtractor(GsonProvider.gson), GpxPartProvider())
}

/** Uploads a public GPX track through [points] (lat to lon) and gives its server id. */
suspend fun RoutesService.uploadGpx(dir: File, name: String, vararg points: Pair<Double, Double>): String {
    val gpx = File(dir, "$name.gpx").apply {
        writeText(
            """<?xml version="1.0"?><gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1"><metadata><name>$name</name></metadata>
            <trk><trkseg>${points.joinToString("") { (lat, lon) -> """<trkpt lat="$lat" lon="$lon"/>""" }}</trkseg></trk></gpx>""",
        )
    }
    return createGpx(gpx, Visibility.PUBLIC, Coordinates(points[0].first, points[0].second)).serverId!!
}

/** The route repository as the program builds it: [service], the stored routes of [dao], route files under [fileMetadata]. */
fun routeRepository(
    service: RoutesService,
    dao: RoutesDaoWithMemoryCache,
    fileMetadata: FileMetadataProvider,
    files: FileRepository,
    gpxWriter: GpxWriter = GpxWriter(files, fileMetadata),
): RouteRepository {
    val gson = GsonProvider.gson
    return RouteRepository(
        service, LocalRouteRepositoryImpl(dao), RouteFileRepositoryImpl(fileMetadata, files), GeoFormatResolver(),
        GeoJsonParser(WayPointsParser(), TrackParser(gson), gson), GPXParser(Xml.newPullParser()),
        GeoJsonWriter(WayPointsWriter(), TrackWriter(gson), gson, files, fileMetadata), gpxWriter,
        BoundsCalculatorImpl(),
    )
}

/**
 * The route library's services, WorkManager and FileProvider's roots are kept for the process: forgets them, so that this
 * test's application talks to this test's server, runs its work on its own WorkManager and shares its own files.
 */
fun forgetRouteServicesOfEarlierTests() {
    fun forget(injector: Any, vararg fields: String) = fields.forEach {
        injector::class.java.getDeclaredField(it).apply { isAccessible = true }.set(injector, null)
    }
    forget(uk.co.norralio.route.repository.route.RouteRepositoryInjector, "routesService", "routeRepository", "flowRouteRepository")
    forget(uk.co.norralio.route.api.v1.report.ReportServiceInjector, "service")
    forget(uk.co.norralio.route.api.v1.rating.RatingServiceInjector, "service")
    forget(uk.co.norralio.route.repository.rating.RatingRepositoryInjector, "repository")
    forget(uk.co.norralio.route.api.usage.AppUsageInjector, "service")
    forget(uk.co.norralio.route.elevation.RouteElevationRepositoryInjector, "elevationRepositoryImpl")
    uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests()
    // FileProvider keeps each authority's roots (this test's external files folder) for the process too
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}

/** What [value] gives first that is not null, within 20 s, while the main looper turns (work resumed on it from other threads runs). */
fun <T : Any> androidx.compose.ui.test.junit4.ComposeTestRule.awaitValue(value: () -> T?): T =
    (1..200).firstNotNullOfOrNull {
        waitForIdle()
        Thread.sleep(100)
        value()
    } ?: error("nothing came within 20 s")

/** The next activity the program starts (a chooser, a share), within 20 s. */
fun androidx.compose.ui.test.junit4.ComposeTestRule.awaitStartedActivity(app: android.app.Application): android.content.Intent =
    awaitValue { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }

/** MainActivity on the route details of [details], with the option of string [option] tapped once it shows. */
fun ComposeTestRule.openRouteOption(details: SingleRouteDestination.Details, option: Int): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.appNavController().navigate(details)
    val text = main.getString(option)
    waitUntil(20_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    // the option row may lie under the bottom bar below the taller reviews section: clicked by its action
    onNodeWithText(text).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
    return main
}

/**
 * [email] uploads a route of [points] named [name], and the device stores it as a downloaded route (its metadata and
 * its GeoJSON file): the local id and the server id.
 */
suspend fun BackendServer.storeRouteOnDevice(app: android.app.Application, email: String, name: String, vararg points: Pair<Double, Double>): Pair<Long, String> {
    val routes = routesServiceFor(email)
    val serverId = routes.uploadGpx(java.nio.file.Files.createTempDirectory("stored").toFile(), name, *points)
    val metadata = routes.search(uk.co.norralio.route.model.api.v1.search.SearchRequest(name = name.lowercase(), pageParameters = uk.co.norralio.route.model.api.v1.search.PageParameters())).content.single()
    return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val id = uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector.getLocalRouteMetadataRepository(app).insertRoute(metadata)
        val repository = uk.co.norralio.route.repository.route.RouteRepositoryInjector.getRouteRepository(app)
        val format = uk.co.norralio.trail.core.format.GeoFormat.GeoJson
        repository.fetchRoute(id, format).routeStream.use { repository.saveRouteFile(id, it, format) }
        id to serverId
    }
}
