/*
 * Builds a RouteDiscoveryManager by hand over a persistent preferences store, an in-memory store,
 * a discovery use case on a live stub server and a fixed unit provider. Filters go in through
 * updateFilter, setupFilter and resetFilter, and come out through searchFilter and discoveryFlow.
 * JUnit makes a fresh instance for each test, so each test gets its own server, temporary folder
 * and unit provider. The server is shut down after each test.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.app.feature.routes.domain.discovery.DiscoverRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.filter.GetFilterParamsForActivityUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.FindRoutesState
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.InMemorySearchFilterStore
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.PersistentSearchFilterStore
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx

/** The route filter, kept in its store, finds the matching routes on the back end. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class RouteDiscoveryManagerTest {
    /**
     * Started as the instance is made, before any test body runs.
     */
    private val server = BackendServer().start()
    private val dir = Files.createTempDirectory("filter").toFile()

    @After fun stop() = server.shutdown()

    /**
     * The unit is held in a state flow that starts imperial, and updateUnitPreferences changes
     * what every getter returns next. The model's Unit shadows Kotlin's here, which is why
     * clearLocalData returns kotlin.Unit.
     */
    private val imperial = object : UnitPreferenceProvider {
        val unit = MutableStateFlow(Unit.IMPERIAL)
        override fun getUnitFlow(): Flow<Unit> = unit
        override suspend fun getUnit() = unit.value
        override fun getUnitBlocking(coroutineContext: CoroutineContext) = unit.value
        override suspend fun updateUnitPreferences(unit: Unit) { this.unit.value = unit }
        override suspend fun clearLocalData() = kotlin.Unit
    }

    private fun routesService() = server.routesServiceFor("walker@example.org")

    private suspend fun RoutesService.upload(name: String, vararg points: Pair<Double, Double>) = uploadGpx(dir, name, *points)

    /**
     * The preferences file lives in this test's temporary folder, so a kept filter stays with this
     * test.
     */
    private fun manager(routes: RoutesService) = RouteDiscoveryManager(
        persistentFilterStore = PersistentSearchFilterStore(PreferenceDataStoreFactory.create { File(dir, "filter.preferences_pb") }),
        inMemoryFilterStore = InMemorySearchFilterStore(),
        discoverRoutesUseCase = DiscoverRoutesUseCase(routes),
        unitPreferenceProvider = imperial,
        dispatcher = Dispatchers.IO,
    )

    @Test
    fun distanceRangeInMilesFindsTheShortRouteInTheArea() = runBlocking {
        val routes = routesService()
        // about 1.1 km and about 11 km
        val short = routes.upload("Tarn", 54.40 to -3.20, 54.41 to -3.20)
        routes.upload("Ridge", 54.40 to -3.20, 54.50 to -3.20)
        val manager = manager(routes)

        // The bounds span latitudes 54.3 to 54.6 and longitudes -3.4 to -3.0, taking in both
        // tracks. Under imperial units the limit of 2.0 is 2 miles, about 3.2 km. Tarn, at about
        // 0.7 miles, passes; Ridge, at about 6.9 miles, does not.
        manager.updateFilter(SearchFilter(bounds = Bounds(54.6, -3.0, 54.3, -3.4), maxDistance = 2.0))
        manager.setMode(FilterMode.Distance)

        val states = mutableListOf<FindRoutesState>()
        // first keeps collecting states until one is not Loading, recording each. The list
        // therefore starts with the Loading state and ends with the result.
        manager.discoveryFlow.first { states += it; it !is FindRoutesState.Loading }
        assertEquals(FindRoutesState.Loading, states.first())
        assertEquals(listOf(short), (states.last() as FindRoutesState.Loaded).routes.map { it.serverId })
    }

    @Test
    fun filterFromALinkIsTriedInMemoryUntilKept() = runBlocking {
        val manager = manager(routesService())
        // updateFilter sets the filter that resetFilter falls back to, here a 3.0 minimum rating.
        manager.updateFilter(SearchFilter(minRating = 3.0))

        // A filter set up this way takes effect at once, but resetFilter drops it until it is
        // copied over.
        manager.setupFilter(SearchFilter(minRating = 4.5))
        assertEquals(4.5, manager.searchFilter.first().minRating)
        manager.resetFilter()
        assertEquals(3.0, manager.searchFilter.first().minRating)

        manager.setupFilter(SearchFilter(minRating = 4.5))
        // After the copy, 4.5 is the filter that reset returns to.
        manager.copyInMemoryFilterToPersistent()
        manager.resetFilter()
        assertEquals(4.5, manager.searchFilter.first().minRating)
    }

    @Test
    fun lengthRangesFollowTheActivityAndTheUnit() = runBlocking {
        val params = GetFilterParamsForActivityUseCase(imperial)
        // The same use case gives 125 for road cycling under imperial units and 200 once the
        // provider turns metric, reading the unit at each call.
        assertEquals(125, params.execute(ActivityType.CyclingOnRoad).maxDistance)
        imperial.updateUnitPreferences(Unit.METRIC)
        assertEquals(200, params.execute(ActivityType.CyclingOnRoad).maxDistance)
    }
}
