/*
 * Runs the filter analytics use case over a real discovery manager and collects every event the
 * analytics service receives. The manager gets a filter and the distance mode. The use case then
 * reads them through the manager and sends them through AnalyticsHelperImpl. The test expects two
 * events, the legacy one first and the current one second. It checks how each event writes the
 * activity, difficulty, distances and rating.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.analytics.model.Event
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelperImpl
import uk.co.norralio.cyrilor.app.feature.routes.domain.discovery.DiscoverRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.filter.SendFilterAnalyticsEventUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.InMemorySearchFilterStore
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.preferences.Preferences
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v0.RoutesApiV0
import uk.co.norralio.route.api.v1.route.RoutesApiV1
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.di.GsonProvider

/** Showing the filtered routes reports the filter, in the legacy and the current event. */
class SendFilterAnalyticsEventUseCaseTest {
    /**
     * Events in the order track received them; the destructuring below takes the first two.
     */
    private val tracked = mutableListOf<Event>()
    private val analytics = object : AnalyticsService {
        override fun trackScreen(props: AnalyticsScreenProps) = kotlin.Unit
        override fun track(event: Event) { tracked += event }
    }
    /** The device id is not read here. */
    private val noPreferences = java.lang.reflect.Proxy.newProxyInstance(
        Preferences::class.java.classLoader, arrayOf(Preferences::class.java),
    ) { _, _, _ -> error("not read") } as Preferences
    /**
     * Always metric, so the maximum distance below is reported in kilometers.
     */
    private val metric = object : UnitPreferenceProvider {
        override fun getUnitFlow() = flowOf(Unit.METRIC)
        override suspend fun getUnit() = Unit.METRIC
        override fun getUnitBlocking(coroutineContext: CoroutineContext) = Unit.METRIC
        override suspend fun updateUnitPreferences(unit: Unit) = kotlin.Unit
        override suspend fun clearLocalData() = kotlin.Unit
    }

    @Test
    fun filterIsReportedInBothEvents() = runBlocking {
        // routes are never searched here: the service only completes the manager
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        val routes = RoutesService(retrofit.create(RoutesApiV0::class.java), retrofit.create(RoutesApiV1::class.java), ApiResponseExtractor(GsonProvider.gson), GpxPartProvider())
        // Two separate in-memory filter stores. The filter and mode set below exist only in this
        // manager instance, which the use case reads from.
        val manager = RouteDiscoveryManager(InMemorySearchFilterStore(), InMemorySearchFilterStore(), DiscoverRoutesUseCase(routes), metric, Dispatchers.IO)
        // No minDistance is set. The legacy event reports this as "No min" and the current one as
        // the string "null". A maxDistance of 10.0 under the metric unit becomes "10.0
        // kilometers".
        manager.updateFilter(SearchFilter(activityType = ActivityType.CyclingOnRoad, difficulties = setOf(Difficulty.Severe), maxDistance = 10.0, minRating = 4.0))
        manager.setMode(FilterMode.Distance)

        // The helper gets the throwing preferences proxy, so this call must not read the device
        // id.
        SendFilterAnalyticsEventUseCase(AnalyticsHelperImpl(analytics, noPreferences), manager).execute()

        // Destructuring throws if fewer than two events were tracked; a third event would go
        // unchecked.
        val (legacy, current) = tracked
        assertEquals("route_filter", legacy.name)
        // The legacy event carries the upper-case activity name, while the current event below
        // carries the lower-case form under its own key.
        assertEquals("CYCLING_ONROAD", legacy.parameters["activity_type"])
        assertEquals("{Severe}", legacy.parameters["difficulty"])
        assertEquals("No min", legacy.parameters["min_distance"])
        assertEquals("10.0 kilometers", legacy.parameters["max_distance"])
        assertEquals("4.0", legacy.parameters["rating"])
        assertEquals("find_routes_filters_show_route", current.name)
        assertEquals("cycling_onroad", current.parameters["filter_route_activity_type"])
        assertEquals("null", current.parameters["filter_route_min_distance"])
        // The current event has no filter_route_type key at all, so the map gives null rather than
        // the string "null".
        assertEquals(null, current.parameters["filter_route_type"])
    }
}
