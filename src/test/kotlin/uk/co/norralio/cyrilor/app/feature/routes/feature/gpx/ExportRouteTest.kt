/*
 * Exercises GPX export end to end through the app's UI, with a programmed back end. Each test
 * stores a route on the device and opens the export option from the route's details screen. It
 * waits for the started chooser activity and follows its inner send intent to a content URI. The
 * URI's path after route_exports/ is mapped back to a file under gpx/ in the external files
 * directory, so the written GPX can be read and checked.
 */
package uk.co.norralio.cyrilor.app.feature.routes.feature.gpx

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.routes.awaitStartedActivity
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.storeRouteOnDevice
import uk.co.norralio.cyrilor.app.feature.routes.openRouteOption
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.storeFellCircuit
import uk.co.norralio.stubserver.ProgramBackEnd

/** A route stored on the device is exported from its details as a GPX file, offered to the apps that take one. */
@RunWith(AndroidJUnit4::class)
class ExportRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        // A class rule, so one back end is set up for all tests in this class rather than once per
        // test.
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @Before
    fun forgetRoutesServiceOfEarlierTests() {
        forgetRouteServicesOfEarlierTests()
    }

    @Test
    fun aStoredRouteIsSharedAsGpx() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val localId = runBlocking {
            // first of the returned pair is the route's local id on the device.
            backEnd.server.storeRouteOnDevice(app, "exporter6@example.org", "Catbells", 54.56 to -3.17, 54.57 to -3.16).first
        }
        compose.openRouteOption(SingleRouteDestination.Details(routeId = localId), R.string.route_option_export_gpx)

        val chooser = compose.awaitStartedActivity(app)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent under EXTRA_INTENT. The typed
        // getParcelableExtra needs API 33 or later.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The authority is the package name plus ".provider", which places the file behind the
        // app's own provider.
        assertEquals(app.packageName + ".provider", uri.authority)
        // the app's FileProvider serves "route_exports" from the GPX folder of its external files
        val gpx = File(app.getExternalFilesDir(null), "gpx/" + uri.path!!.substringAfter("route_exports/")).readText()
        assertTrue(gpx.contains("<gpx") && gpx.contains("Catbells"))
    }

    @Test
    fun anExportKeepsTheRoutesElevationsNamesAndWaypoints() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val localId = storeFellCircuit()
        compose.openRouteOption(SingleRouteDestination.Details(routeId = localId), R.string.route_option_export_gpx)

        val send = compose.awaitStartedActivity(app).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val gpx = File(app.getExternalFilesDir(null), "gpx/" + uri.path!!.substringAfter("route_exports/")).readText()
        // Elevations of the four track points, in order. The regex requires <ele> directly after
        // each <trkpt ...> opening tag.
        assertEquals(listOf("100.0", "160.0", "130.0", "220.0"), Regex("<trkpt[^>]*><ele>([^<]+)</ele>").findAll(gpx).map { it.groupValues[1] }.toList())
        // DOT_MATCHES_ALL lets .*? span the lines between a <wpt> and its <name>, and lazy
        // matching takes the first name after each waypoint.
        assertEquals(listOf("Tarn", "Summit cairn"), Regex("<wpt[^>]*>.*?<name>([^<]+)</name>", RegexOption.DOT_MATCHES_ALL).findAll(gpx).map { it.groupValues[1] }.toList())
        // 120.0 is the Tarn waypoint's elevation and "Fell circuit" the route name, both set by
        // storeFellCircuit.
        assertTrue(gpx.contains("<ele>120.0</ele>") && gpx.contains("<name>Fell circuit</name>"))
    }
}
