/*
 * Builds GpxImportServiceImpl from the Robolectric content resolver, a GpxReaderService with a
 * real XML pull parser, a GpxPathProvider and an OsRouteTransformer, plus proxies for the
 * collaborators the import never calls. One test writes a GPX file into the cache directory,
 * imports it by file URI and blocks on the single result. The other points at a file that does not
 * exist and checks the failure's cause chain.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.service

import android.app.Application
import android.net.Uri
import android.util.Xml
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.routes.service.GpxPathProvider
import uk.co.norralio.domain.repository.RouteRepository
import uk.co.norralio.fileio.FileIoService
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.provider.GpxDataProvider
import uk.co.norralio.routesync.reader.GpxReaderService
import uk.co.norralio.routesync.service.GpxServiceImpl
import uk.co.norralio.routesync.transformation.OsRouteTransformer

/** Importing a GPX file another app made: its track is read and it is stamped as an Android route; a missing file fails the import. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class GpxImportServiceImplTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** Reading a stream touches neither the GPX memory cache nor the old Dagger component's route repository (no built class implements either). */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not on the import path: ${m.name}") } as T

    /**
     * Any call on the two proxies throws IllegalStateException naming the method, so a change that
     * sends the import through them fails these tests at once.
     */
    private val service = GpxImportServiceImpl(context.contentResolver,
        GpxReaderService(unused<GpxDataProvider>(), GpxPathProvider(context, FileIoService()), Xml.newPullParser()),
        OsRouteTransformer(GpxServiceImpl()), unused<RouteRepository>())

    @Test
    fun foreignGpxIsReadAndStampedAsAndroid() {
        // The creator is a non-Android app and both trkpt elements are empty, so each point
        // carries only lat and lon.
        val file = File(context.cacheDir, "walk.gpx").apply {
            writeText("""<?xml version="1.0"?><gpx version="1.1" creator="Garmin Connect"><trk><name>Fell walk</name><trkseg>
                <trkpt lat="54.45" lon="-3.21"></trkpt><trkpt lat="54.46" lon="-3.25"></trkpt></trkseg></trk></gpx>""")
        }

        // toBlocking().single() waits on the RxJava 1 Observable and throws unless exactly one
        // model is emitted.
        val model = service.importGpxFile(Uri.fromFile(file)).toBlocking().single()

        // The file's own creator attribute is replaced by the Android stamp, while the track
        // points keep their order and values.
        assertEquals("OS Maps - Android", model.creator)
        assertEquals(listOf(GPXPoint(54.45, -3.21), GPXPoint(54.46, -3.25)), model.tracks[0].trackSegments[0].trackPoints)
    }

    @Test
    fun missingFileFailsTheImport() {
        // runCatching turns the thrown error into a value. The assert walks the cause chain
        // because the blocking call rethrows checked exceptions wrapped in a RuntimeException.
        val error = runCatching { service.importGpxFile(Uri.fromFile(File(context.cacheDir, "gone.gpx"))).toBlocking().single() }.exceptionOrNull()
        assertTrue(error.toString(), generateSequence(error) { it.cause }.any { it is FileNotFoundException })
    }
}
