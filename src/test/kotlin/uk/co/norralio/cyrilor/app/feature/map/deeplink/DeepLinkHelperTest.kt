/*
 * Checks how DeepLinkHelper.parseDeepLink turns a map link's query into a MapConfig and a search
 * filter, including unknown, repeated and malformed values. It also checks that an empty link or a
 * null one yields nothing to apply.
 */
package uk.co.norralio.cyrilor.app.feature.map.deeplink

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.map.MapType
import uk.co.norralio.model.route.SortOption
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.map.model.style.MapConfig
import uk.co.norralio.cyrilor.app.feature.map.model.style.MapMode

@RunWith(AndroidJUnit4::class)
class DeepLinkHelperTest {

    @Test
    fun parsesMapConfigAndSearchFilter() {
        // Units are imperial here, which matters for distanceMin below.
        val data = DeepLinkHelper.parseDeepLink(
            "https://example.invalid/map?lat=51.5&lon=-0.12&zoom=12&style=Topo25k&type=3d" +
                "&overlays=os-ncn-layer,unknown&overlays=os-crosshair-layer,os-obstacles-layer" +
                "&bbox=50,1,-1,52&distanceMin=16.09344&sort=nope",
            Unit.IMPERIAL,
        )
        // Both overlays parameters are read. os-ncn-layer becomes an overlay, os-crosshair-layer
        // and os-obstacles-layer turn on the crosshair and community-alerts flags, and unknown is
        // dropped. bbox 50,1,-1,52 gives south 50, east 1, west -1 and north 52.
        assertEquals(
            MapConfig(
                mapType = MapType.LEISURE_25K,
                mapMode = MapMode.THREE_D,
                overlays = setOf(Overlay.NationalCycleNetwork),
                crosshair = true,
                communityAlerts = true,
                coordinates = Coordinates(51.5, -0.12),
                zoom = 12.0,
                bounds = Bounds(latitudeNorth = 52.0, longitudeEast = 1.0, latitudeSouth = 50.0, longitudeWest = -1.0),
            ),
            data.mapConfig,
        )
        val filter = data.searchFilter!!
        // 16.09344 km is 10 miles, so with imperial units distanceMin comes out as 10.0.
        assertEquals(10.0, filter.minDistance!!, 1e-9)
        // The unknown sort value nope falls back to PopularDesc.
        assertEquals(SortOption.PopularDesc, filter.sortOption)
        assertEquals(Coordinates(51.5, -0.12), filter.nearPoint)

        // A link that sets nothing is no deep link and is not applied
        val empty = DeepLinkHelper.parseDeepLink("https://example.invalid/map", Unit.METRIC)
        // isValid is false when the link sets no map setting.
        assertFalse(empty.mapConfig.isValid())
        assertNull(DeepLinkHelper.parseDeepLink(null, Unit.METRIC).searchFilter)
    }
}
