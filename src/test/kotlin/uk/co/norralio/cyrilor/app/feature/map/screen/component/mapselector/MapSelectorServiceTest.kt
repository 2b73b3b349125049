/*
 * Runs MapSelectorService against real style, pin, alert and offline providers that share one
 * temporary preferences store. The AnalyticsHelper records everything it receives, and the account
 * answers as a free user. The test reads the selector pages from mapInfoFlow, picks a base map,
 * turns overlays and layers on or off, and reads the pages again to see active and blocked items.
 * It also reads which analytics calls were made and in what order. Finally it resets the style to
 * the default.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.model.map.MapType
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsUserProperty
import uk.co.norralio.cyrilor.app.feature.analytics.event.MapSelectorEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.UserProperty
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsClient
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.map.domain.GetMapInfoUseCase
import uk.co.norralio.cyrilor.app.feature.map.domain.ResetMapActiveStyleUseCase
import uk.co.norralio.cyrilor.app.feature.map.domain.SetMapActiveOverlayUseCase
import uk.co.norralio.cyrilor.app.feature.map.domain.SetMapActiveStyleUseCase
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigCategory
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem
import uk.co.norralio.cyrilor.app.feature.map.model.selector.activeMapLayers
import uk.co.norralio.cyrilor.app.feature.map.model.selector.activeOverlays
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.service.MapSelectorService
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProviderImpl
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinFilterProviderImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.offline.OfflinePreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.map.TestMapStyle
import uk.co.norralio.cyrilor.app.feature.map.temporaryPreferencesDataStore

/** The map selector's service switches base maps and overlays and reports the base map to analytics. */
@RunWith(AndroidJUnit4::class)
class MapSelectorServiceTest {
    /**
     * Both styles offer the NationalCycleNetwork overlay, so turning that overlay on later works
     * whichever base map is active.
     */
    private val standard = TestMapStyle(MapType.STANDARD, listOf(Overlay.NationalCycleNetwork))
    private val leisure = TestMapStyle(MapType.LEISURE, listOf(Overlay.NationalCycleNetwork))
    private val configuration = MapStyleConfiguration(listOf(standard, leisure))
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the store and style provider
     * that run in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val store = temporaryPreferencesDataStore(scope)
    private val styles = ActiveStyleProviderImpl(store, configuration, standard, scope)
    private val pins = PinFilterProviderImpl(store)
    private val alerts = PathConditionsPreferenceProviderImpl(store)
    private val offline = OfflinePreferenceProviderImpl(store)
    /**
     * Holds objects of three kinds: OsEvents from send, whatever the client callback gets, and the
     * parameters of tracked AnalyticsEvents.
     */
    private val events = mutableListOf<Any>()
    private val analytics = object : AnalyticsHelper {
        override fun send(event: OsEvent) { events += event }
        override fun getDeviceId() = "device"
        override val client = AnalyticsClient { events += it }
        override fun trackEvent(event: AnalyticsEvent) { events += event.parameters }
    }
    // a user without a subscription
    private val freeAccount = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountService::class.java)) { _, _, _ -> false } as AccountService
    /**
     * freeAccount is a dynamic proxy that returns false from any AccountService method it is
     * asked. Through IsPremiumUserUseCase this makes premium items show as blocked.
     */
    private val service = MapSelectorService(
        styles, analytics,
        GetMapInfoUseCase(configuration, styles, IsPremiumUserUseCase(freeAccount), pins, alerts, offline),
        SetMapActiveStyleUseCase(configuration, styles), ResetMapActiveStyleUseCase(styles, standard),
        SetMapActiveOverlayUseCase(styles), pins, alerts, offline,
    )

    @Test
    fun choosingABaseMapAndOverlaysChangesTheMapAndWhatTheSelectorShows() = runBlocking {
        // The first emission is enough: it reflects the stored state at the moment it is read.
        val pages = service.mapInfoFlow.first()
        val baseMaps = pages[0].categories.filterIsInstance<MapConfigCategory.MapsCategory.BaseMapsCategory>().single().items
        val leisureItem = baseMaps.filterIsInstance<MapConfigItem.MapTypeItem>().single { it.id == leisure.id }
        assertFalse(leisureItem.isActive)

        // One base-map change produces three records, in this order: the tracked parameter map,
        // the BasemapChanged event, and the user property sent through the client.
        service.enableStyle(leisureItem)
        assertEquals(leisure, styles.currentStyle())
        assertEquals(
            listOf(
                mapOf("map_layer_name" to "leisure"),
                MapSelectorEvent.BasemapChanged(Parameter.MapInfo("leisure")),
                AnalyticsUserProperty(UserProperty.Basemap, "leisure", "app"),
            ),
            events,
        )
        // A map the app doesn't offer changes nothing and is not reported.
        service.enableStyle(leisureItem.copy(id = "unknown"))
        assertEquals(leisure, styles.currentStyle())
        // Still three, so the unknown id added no record.
        assertEquals(3, events.size)

        // Pins are switched off, and community alerts, downloaded areas and the cycle network
        // overlay are switched on.
        service.setItemActive(MapConfigItem.Pins(arrayListOf(), true), false)
        service.setItemActive(MapConfigItem.CommunityAlerts(false), true)
        service.setItemActive(MapConfigItem.DownloadedAreas(false, false), true)
        service.setItemActive(MapConfigItem.MapOverlay.UKCycleNetwork(false, false, Overlay.NationalCycleNetwork), true)

        val items = service.mapInfoFlow.first().flatMap { page -> page.categories.flatMap { it.items } }
        assertTrue(items.filterIsInstance<MapConfigItem.MapTypeItem>().single { it.id == leisure.id }.isActive)
        // The expected order has the cycle network before community alerts, even though alerts
        // were switched on first.
        assertEquals(listOf("uk_cycle_network", "community_alerts"), items.activeOverlays.map { (it as MapConfigItem).id })
        assertEquals(listOf("downloaded_areas"), items.activeMapLayers.map { (it as MapConfigItem).id })
        // Downloaded areas and the map collections are premium benefits.
        assertTrue(items.filter { it is MapConfigItem.DownloadedAreas || it is MapConfigItem.MapCollectionsItem }.all { it.isBlocked })

        service.resetStyle()
        assertEquals(standard, styles.currentStyle())
    }
}
