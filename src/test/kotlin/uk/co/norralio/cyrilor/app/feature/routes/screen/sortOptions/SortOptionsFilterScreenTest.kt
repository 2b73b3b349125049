/*
 * Drives the sort-options sheet in Compose over a real RouteDiscoveryManager, whose route service
 * talks to a local BackendServer through Retrofit. The manager gets a filter before the view model
 * is built, so the sheet's first selection comes from that filter. A click on another order must
 * then reach the manager's searchFilter flow. The test reads that flow back to check that the
 * minimum rating survived and that onClose ran once.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.model.route.SortOption
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.app.feature.routes.domain.discovery.DiscoverRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.InMemorySearchFilterStore
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v0.RoutesApiV0
import uk.co.norralio.route.api.v1.route.RoutesApiV1
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.stubserver.BackendServer

/** The sort-options sheet keeps the chosen order in the route filter and closes. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SortOptionsFilterScreenTest {
    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    /**
     * Started when JUnit builds the test instance, which it does once per test method, so each
     * test has its own server; stop shuts it down afterwards.
     */
    private val server = BackendServer().start()

    @After fun stop() = server.shutdown()

    @Test
    fun choosingAnOrderKeepsItInTheFilter() = runBlocking {
        val retrofit = Retrofit.Builder().baseUrl(server.url).build()
        // Both API versions come from the same Retrofit instance, so every route call goes to the
        // local server.
        val routes = RoutesService(retrofit.create(RoutesApiV0::class.java), retrofit.create(RoutesApiV1::class.java), ApiResponseExtractor(GsonProvider.gson), GpxPartProvider())
        // The model's Unit import shadows Kotlin's, so the no-op writes return kotlin.Unit by its
        // full name. Every read reports METRIC, so the manager never depends on a stored
        // preference.
        val metric = object : UnitPreferenceProvider {
            override fun getUnitFlow(): Flow<Unit> = flowOf(Unit.METRIC)
            override suspend fun getUnit() = Unit.METRIC
            override fun getUnitBlocking(coroutineContext: CoroutineContext) = Unit.METRIC
            override suspend fun updateUnitPreferences(unit: Unit) = kotlin.Unit
            override suspend fun clearLocalData() = kotlin.Unit
        }
        // The view model below shares this manager, so a choice made on the sheet can be observed
        // through manager.searchFilter.
        val manager = RouteDiscoveryManager(InMemorySearchFilterStore(), InMemorySearchFilterStore(), DiscoverRoutesUseCase(routes), metric, Dispatchers.IO)
        // Setting minRating 4.0 next to NearestMe lets the assertion below show that picking a
        // sort order leaves the other filter fields as they were.
        manager.updateFilter(SearchFilter(minRating = 4.0, sortOption = SortOption.NearestMe))
        val viewModel = SortOptionsViewModel(manager, Dispatchers.IO)
        // Counts onClose calls; a single choice must close the sheet exactly once.
        var closed = 0
        compose.setContent { OsMaterialTheme { SortOptionsFilterScreen(viewModel, onClose = { closed++ }) } }

        compose.onNodeWithText("Nearest me").assertIsSelected()
        compose.onNodeWithText("Distance, long to short").performClick()

        // first suspends until a filter with DistanceDesc is emitted, because the view model
        // updates on Dispatchers.IO. The 20-second timeout turns a missing update into a failure
        // instead of a hang.
        val filter = withTimeout(20_000) { manager.searchFilter.first { it.sortOption == SortOption.DistanceDesc } }
        assertEquals(4.0, filter.minRating)
        assertEquals(1, closed)
    }
}
