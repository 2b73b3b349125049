/*
 * Checks that BearingFactoryImpl gives a bearing only while the active style is a leisure map, by
 * setting ActiveStyleProviderImpl's activeStyle value directly. The provider is built on a
 * temporary preferences store, an empty style configuration and a standard style.
 */
package uk.co.norralio.cyrilor.app.feature.map.service.bearing

import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProviderImpl
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.map.MapType
import uk.co.norralio.cyrilor.app.feature.map.TestMapStyle
import uk.co.norralio.cyrilor.app.feature.map.temporaryPreferencesDataStore

class BearingFactoryImplTest {

    /**
     * An IO scope with a SupervisorJob, so one failed child does not cancel the store's other
     * work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val styles = ActiveStyleProviderImpl(
        temporaryPreferencesDataStore(scope),
        MapStyleConfiguration(emptyList()),
        TestMapStyle(MapType.STANDARD),
        scope,
    )
    private val factory = BearingFactoryImpl(styles, LeisureMapBearingCalculator())

    @Test
    fun leisureMapsTurnToGridNorthAndOtherMapsKeepTrueNorth() {
        val norwich = Coordinates(52.63, 1.30)
        styles.activeStyle.value = TestMapStyle(MapType.LEISURE_25K)
        // The grid's convergence: about the longitude's distance from 2°W times the latitude's sine.
        assertEquals(3.30 * sin(Math.toRadians(52.63)), factory.calculateBearing(norwich)!!, 0.05)
        // 57.5°N, 8°W lies 6 degrees west of 2°W, so the expected bearing is -6 × sin(57.5°),
        // about -5.06; Norwich's expected bearing is 3.30 × sin(52.63°), about 2.62.
        assertEquals(-6.0 * sin(Math.toRadians(57.5)), factory.calculateBearing(Coordinates(57.5, -8.0))!!, 0.1)
        // On the 2°W meridian the convergence is zero.
        assertEquals(0.0, factory.calculateBearing(Coordinates(54.0, -2.0))!!, 0.001)

        styles.activeStyle.value = TestMapStyle(MapType.STANDARD)
        // A standard map gives null, not 0, so no turn applies.
        assertNull(factory.calculateBearing(norwich))
    }
}
