package uk.co.norralio.cyrilor.app.feature.map.service.bearing

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.nio.file.Files
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle
import uk.co.norralio.cyrilor.app.feature.map.config.style.SelectorInfo
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProviderImpl
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.map.MapType
import uk.co.norralio.preferences.datastore.PreferencesDataStore

class BearingFactoryImplTest {

    private class Style(override val type: MapType) : MapStyle {
        override val id = type.value
        override val overlays = emptyList<Overlay>()
        override val selectorInfo = SelectorInfo(null, 0, null, 0, 0)
    }

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val styles = ActiveStyleProviderImpl(
        PreferencesDataStore(PreferenceDataStoreFactory.create(scope = scope) { Files.createTempDirectory("map").resolve("map.preferences_pb").toFile() }),
        MapStyleConfiguration(emptyList()),
        Style(MapType.STANDARD),
        scope,
    )
    private val factory = BearingFactoryImpl(styles, LeisureMapBearingCalculator())

    @Test
    fun leisureMapsTurnToGridNorthAndOtherMapsKeepTrueNorth() {
        val norwich = Coordinates(52.63, 1.30)
        styles.activeStyle.value = Style(MapType.LEISURE_25K)
        // The grid's convergence: about the longitude's distance from 2°W times the latitude's sine.
        assertEquals(3.30 * sin(Math.toRadians(52.63)), factory.calculateBearing(norwich)!!, 0.05)
        assertEquals(-6.0 * sin(Math.toRadians(57.5)), factory.calculateBearing(Coordinates(57.5, -8.0))!!, 0.1)
        assertEquals(0.0, factory.calculateBearing(Coordinates(54.0, -2.0))!!, 0.001)

        styles.activeStyle.value = Style(MapType.STANDARD)
        assertNull(factory.calculateBearing(norwich))
    }
}
