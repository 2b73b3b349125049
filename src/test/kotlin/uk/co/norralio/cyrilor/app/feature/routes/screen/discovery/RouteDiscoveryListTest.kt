/*
 * Exercises route discovery against a stub back end: routes are uploaded as GPX or GeoJSON, then
 * found through the discover use case, the discovery manager and view models, and turned into list
 * items by the details mapper. The tests check the order and units of found routes, narrowing to
 * the map's bounds, filtering by a chosen provider, and how the mapper buckets last-opened times
 * against an injected clock. Analytics, bookmarks, route style and unit preferences are fixed
 * objects, so only discovery and mapping are under test. Tests that collect flows bound each wait
 * to 20 seconds, since the search runs on Dispatchers.IO.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.model.route.Metadata
import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.model.route.SortOption
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.app.feature.routes.domain.discovery.DiscoverRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsClient
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.route.worker.bookmark.BookmarkUpdater
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.service.RouteStylePreferencesService
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.LastOpened
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.InMemorySearchFilterStore
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.PersistentSearchFilterStore
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.FindRoutesState
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersViewModel
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx

/** Routes found near a point on the back end become the discovery list's items. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class RouteDiscoveryListTest {
    /**
     * Started per test instance and shut down in stop.
     */
    private val server = BackendServer().start()
    /**
     * Holds the GPX files written for uploads and, in one test, the persisted filter store's file.
     */
    private val dir = Files.createTempDirectory("discovery").toFile()
    /**
     * Discards every analytics call and reports a fixed device id.
     */
    private val noAnalytics = object : AnalyticsHelper {
        override fun send(event: OsEvent) = kotlin.Unit
        override fun getDeviceId() = "device"
        override val client = AnalyticsClient { }
        override fun trackEvent(event: AnalyticsEvent) = kotlin.Unit
    }
    /**
     * Bookmark changes made through the discovery view model go nowhere.
     */
    private val noBookmarks = object : BookmarkUpdater {
        override suspend fun add(routeId: Long) = kotlin.Unit
        override suspend fun remove(routeId: Long) = kotlin.Unit
    }
    /**
     * Answers every style request with the same red style, so nothing depends on saved style
     * preferences.
     */
    private val routeStyle = object : RouteStylePreferencesService {
        override suspend fun getStyle() = StyleSettings(PreferenceColor.RED, 1f, 4)
        override fun getStyleForRoute(model: Route, force: Boolean) = StyleSettings(PreferenceColor.RED, 1f, 4)
        override suspend fun saveStyle(color: PreferenceColor, width: Int, opacity: Float) = StyleSettings(color, opacity, width)
    }

    @After fun stop() = server.shutdown()

    /**
     * Each call builds a provider fixed to one unit, so a test chooses the unit the mapper formats
     * in.
     */
    private fun units(unit: Unit) = object : UnitPreferenceProvider {
        override fun getUnitFlow(): Flow<Unit> = flowOf(unit)
        override suspend fun getUnit() = unit
        override fun getUnitBlocking(coroutineContext: CoroutineContext) = unit
        override suspend fun updateUnitPreferences(unit: Unit) = kotlin.Unit
        override suspend fun clearLocalData() = kotlin.Unit
    }

    private fun routesService() = server.routesServiceFor("finder@example.org")

    /**
     * Uploads through the shared helper, writing the GPX into this test's directory.
     */
    private suspend fun RoutesService.upload(name: String, vararg points: Pair<Double, Double>) = uploadGpx(dir, name, *points)

    @Test
    fun routesFoundNearAPointAreListedInTheServersOrderAndTheUsersUnit() = runBlocking {
        val routes = routesService()
        // Far is uploaded before Near, so the expected order below can only come from sorting by
        // distance and not from upload order.
        val far = routes.upload("Far", 54.50 to -3.20, 54.51 to -3.20)
        val near = routes.upload("Near", 54.40 to -3.20, 54.41 to -3.20)

        // Coordinates here is the model type, spelled in full because the route model's
        // Coordinates is imported.
        val found = DiscoverRoutesUseCase(routes).execute(
            DiscoverRoutesUseCase.Params(SearchFilter(nearPoint = uk.co.norralio.model.map.Coordinates(54.40, -3.20), sortOption = SortOption.NearestMe)),
        )
        val items = RouteListDetailsMapper(units(Unit.IMPERIAL)).mapRoutes(found.toDomain())

        assertEquals(listOf(near, far), items.map { it.routeId })
        assertEquals(listOf("Near", "Far"), items.map { it.title })
        // Near's track spans 0.01 degrees of latitude, about 1.11 km or 0.69 miles, which the
        // imperial formatting rounds to 0.7mi.
        assertEquals("0.7mi", items[0].distance)
        assertEquals(Unit.IMPERIAL, items[0].unit)
    }

    @Test
    fun theRoutesTabListsTheRoutesFoundInTheMapsArea() = runBlocking {
        val routes = routesService()
        val tarn = routes.upload("Tarn", 54.40 to -3.20, 54.41 to -3.20)
        routes.upload("Coast", 50.10 to -5.50, 50.11 to -5.50)
        val metric = units(Unit.METRIC)
        // The persistent filter store writes to a DataStore file in the temporary directory; the
        // second store is kept in memory.
        val manager = RouteDiscoveryManager(
            PersistentSearchFilterStore(PreferenceDataStoreFactory.create { File(dir, "filter.preferences_pb") }),
            InMemorySearchFilterStore(), DiscoverRoutesUseCase(routes), metric, Dispatchers.IO,
        )
        val viewModel = DiscoveryViewModel(SavedStateHandle(), manager, RouteListDetailsMapper(metric), Dispatchers.IO, noAnalytics, noBookmarks, routeStyle)
        // With no bounds reported yet, discovery returns both routes; waiting for both first means
        // the later single item comes from the bounds.
        withTimeout(20_000) { viewModel.discoveredRouteItems.first { it.size == 2 } }

        // These numbers span latitudes 54.3 to 54.6 and longitudes -3.4 to -3.0, which hold Tarn's
        // points but not Coast's near 50.1, -5.5.
        viewModel.onBoundsUpdated(pl.solnobex.maps.model.Bounds(54.6, -3.0, 54.3, -3.4))
        val inArea = withTimeout(20_000) { viewModel.discoveredRouteItems.first { it.size == 1 } }
        assertEquals(listOf(tarn), inArea.map { it.routeId })
        // discoveredRoutes can emit null, hence the safe calls; its routes carry server ids, which
        // must match the list items.
        assertEquals(listOf(tarn), withTimeout(20_000) { viewModel.discoveredRoutes.first { it?.routes?.size == 1 } }!!.routes.map { it.serverId })
    }

    /** The providers of the routes around are offered by initial; choosing one keeps discovery to its routes. */
    @Test
    fun theProvidersFilterKeepsDiscoveryToTheChosenProvider() = runBlocking {
        val routes = routesService()
        // GeoJSON puts longitude before latitude, so the line runs from 54.4, -3.2 to 54.46,
        // -3.25; the metadata carries the provider id and name that the providers list groups by.
        fun geoJson(name: String, provider: String) = """{"type":"FeatureCollection","metadata":{"name":"$name","visibility":"PUBLIC",
            "origin":{"provider":{"id":"$provider","name":"$provider trails"}}},"features":[{"type":"Feature","properties":{},
            "geometry":{"type":"LineString","coordinates":[[-3.2,54.4],[-3.25,54.46]]}}]}"""
        val lakes = routes.createGeoJson(geoJson("Lakes walk", "lakes")).serverId
        routes.createGeoJson(geoJson("Dales walk", "dales"))
        // Both filter stores are in memory here, so no filter is written to disk.
        val manager = RouteDiscoveryManager(InMemorySearchFilterStore(), InMemorySearchFilterStore(), DiscoverRoutesUseCase(routes), units(Unit.METRIC), Dispatchers.IO)
        val providers = ProvidersViewModel(manager, routes, Dispatchers.IO)

        val listed = withTimeout(20_000) { providers.providers.first { it.isNotEmpty() } }
        // Providers are keyed by the upper-case initial of their id, dales and lakes, and D is
        // expected before L.
        assertEquals(listOf("D", "L"), listed.keys.toList())
        // Each initial maps to a list; L holds just the lakes provider, and selecting it should
        // narrow the manager's search.
        providers.select(listed.getValue("L").single(), isSelected = true)
        withTimeout(20_000) { providers.selected.first { it == "lakes" } }
        // Waits for the manager's loaded result, which should reflect the chosen provider.
        val found = withTimeout(20_000) { manager.discoveryFlow.first { it is FindRoutesState.Loaded } as FindRoutesState.Loaded }
        // Only the lakes route is left, although the dales route follows the same line.
        assertEquals(listOf(lakes), found.routes.map { it.serverId })
    }

    @Test
    fun lastOpenedRoutesFallIntoCalendarBuckets() = runBlocking {
        val day = 24 * 60 * 60 * 1000L
        // A Wednesday noon (2026-12-16 12:00 UTC) as now, so yesterday is in the same week and month.
        val now = 1_797_422_400_000L
        // The lambda is the mapper's clock, fixed to now, so the buckets don't depend on when the
        // test runs.
        val mapper = RouteListDetailsMapper(units(Unit.METRIC)) { now }
        // One minute ago, one day ago, 40 days ago, 400 days ago, and never opened.
        val opened = listOf(now - 60_000, now - day, now - 40 * day, now - 400 * day, null)
            .map { Route(localId = 1, metadata = Metadata(name = "r"), lastOpenedAt = it) }

        // Buckets are compared by class only; a null lastOpenedAt gives no bucket.
        val buckets = mapper.map(opened).map { it.lastOpened?.javaClass }
        assertEquals(
            listOf(LastOpened.Today::class.java, LastOpened.Yesterday::class.java, LastOpened.LastMonth::class.java, LastOpened.Older::class.java, null),
            buckets,
        )
    }
}
