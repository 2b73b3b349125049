/*
 * Applies a deep link's map settings through ApplyMapConfigUseCase against real preference-backed
 * providers that share one temporary DataStore, then reads each provider back. Of the two styles,
 * standard offers only the cycle-network overlay, while leisure also offers US national parks.
 * Applying the same config twice shows that 3D is set rather than toggled. A later switch to
 * standard shows that an overlay the new style lacks is dropped and the style choice is stored.
 */
package uk.co.norralio.cyrilor.app.feature.map.domain

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.model.map.MapType
import uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProviderImpl
import uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.map.model.style.MapConfig
import uk.co.norralio.cyrilor.app.feature.map.model.style.MapMode
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProviderImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.compass.CompassDataStoreProvider
import uk.co.norralio.cyrilor.app.feature.map.TestMapStyle
import uk.co.norralio.cyrilor.app.feature.map.temporaryPreferencesDataStore

@RunWith(AndroidJUnit4::class)
class ApplyMapConfigUseCaseTest {

    private val standard = TestMapStyle(MapType.STANDARD, listOf(Overlay.NationalCycleNetwork))
    private val leisure = TestMapStyle(MapType.LEISURE, listOf(Overlay.NationalCycleNetwork, Overlay.USNationalParks))
    /**
     * The SupervisorJob keeps one failing child from cancelling the store's and style provider's
     * other work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Every provider below reads and writes this one store, so assertions can read keys that
     * another provider wrote.
     */
    private val store = temporaryPreferencesDataStore(scope)
    private val styles = ActiveStyleProviderImpl(store, MapStyleConfiguration(listOf(standard, leisure)), standard, scope)
    private val aerial3D = Aerial3DProviderImpl(store)
    private val pathConditions = PathConditionsPreferenceProviderImpl(store)
    /**
     * A second MapStyleConfiguration with the same two styles as the style provider's.
     */
    private val useCase = ApplyMapConfigUseCase(
        MapStyleConfiguration(listOf(standard, leisure)),
        styles,
        SetMapActiveOverlayUseCase(styles),
        aerial3D,
        CompassDataStoreProvider(store),
        pathConditions,
    )

    @Test
    fun appliesEverySettingOfADeepLinkOnce() = runBlocking {
        val config = MapConfig(
            mapType = MapType.LEISURE,
            mapMode = MapMode.THREE_D,
            overlays = setOf(Overlay.USNationalParks),
            crosshair = true,
            communityAlerts = true,
        )
        // One run is enough to set every value checked below.
        useCase.execute(config)
        // Applying the same link again keeps 3D on rather than toggling it off.
        useCase.execute(config)

        assertEquals(leisure, styles.currentStyle())
        // selectedZoomLevelFlow emits the active overlay set; only USNationalParks, which leisure
        // offers, is active.
        assertEquals(setOf(Overlay.USNationalParks), styles.selectedZoomLevelFlow.first())
        assertTrue(aerial3D.toggleState.first())
        assertTrue(pathConditions.showLiveDataFlow.first())
        // The crosshair flag is read straight from the store under the compass provider's key,
        // with false as the default.
        assertEquals(true, store.get(CompassDataStoreProvider.showCrosshairKey, false))
        // A later style that can't show the overlay drops it, and the choice is stored.
        styles.setStyle(standard)
        assertEquals(emptySet<Overlay>(), styles.selectedZoomLevelFlow.first())
        // The style is stored as its MapType value, which TestMapStyle also uses as its id.
        assertEquals(MapType.STANDARD.value, store.get(styles.styleKey, ""))
    }
}
