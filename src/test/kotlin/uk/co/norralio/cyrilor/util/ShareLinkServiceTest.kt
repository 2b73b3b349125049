/*
 * Checks that the link service builds a route link from an id and a cleaned-up name, and that a
 * map pin link can be read back to coordinates and zoom. Both tests use one service built from the
 * Robolectric application's resources and a default Configuration.
 */
package uk.co.norralio.cyrilor.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.model.map.Coordinates

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ShareLinkServiceTest {

    private val service = ShareLinkService(ApplicationProvider.getApplicationContext<Application>().resources, Configuration())

    @Test
    fun routeLinkSanitisesTheNameAndNeedsBothParts() {
        // The name is trimmed, loses its punctuation and has its inner spaces turned into hyphens,
        // so "  My Route! 2 " becomes "My-Route-2", placed after the id.
        assertEquals("https://explore.cyrilor.com/route/42/My-Route-2", service.generateRouteUrl("  My Route! 2 ", "42"))
        // A missing name gives no link at all, even when the id is present.
        assertNull(service.generateRouteUrl(null, "42"))
    }

    @Test
    fun routeLinkDropsAPipeFromTheName() {
        // The spaces on both sides of the dropped pipe collapse into one hyphen, not two.
        assertEquals("https://explore.cyrilor.com/route/42/Coast-Path-Day-1", service.generateRouteUrl("Coast Path | Day 1", "42"))
    }

    @Test
    fun pinLinkParsesBackAndOldLinksParseToo() {
        // The zoom goes in as a Double and comes back as a Float, which is why 12.0 is compared
        // with 12f.
        val link = service.generatePinUrl(Coordinates(51.5, -0.1), 12.0)
        assertEquals(Pair(Coordinates(51.5, -0.1), 12f), service.getLocationData(link))
        // The older map-path form, with latitude, longitude and zoom separated by commas, is still
        // read; with the zoom left out, or on another host with query parameters, nothing is
        // returned.
        assertEquals(Pair(Coordinates(54.2, -3.1), 9f), service.getLocationData("https://maps.norralio.co.uk/map/54.2,-3.1,9"))
        assertNull(service.getLocationData("https://maps.norralio.co.uk/map/54.2,-3.1"))
        assertNull(service.getLocationData("https://example.com/location?lat=1&lon=2&zoom=3"))
    }
}
