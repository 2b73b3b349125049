package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.app.feature.routes.domain.discovery.DiscoverRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.extension.SearchFilterExtensions
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.extension.SearchFilterExtensions.convertDistance
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider

/**
 * Keeps the route filter of route discovery and finds the routes that match it. The user's filter
 * lives in [persistentFilterStore]; a filter handed in from outside (a link) is tried in
 * [inMemoryFilterStore] until it is kept or reset. Distances in the filter are in the user's unit.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RouteDiscoveryManager(
    val persistentFilterStore: SearchFilterStore,
    val inMemoryFilterStore: SearchFilterStore,
    val discoverRoutesUseCase: DiscoverRoutesUseCase,
    val unitPreferenceProvider: UnitPreferenceProvider,
    val dispatcher: CoroutineDispatcher,
) {
    enum class FilterStoreMode { PERSISTENT, IN_MEMORY }

    private val filterStoreMode = MutableStateFlow(FilterStoreMode.PERSISTENT)

    /** The running discovery; a new filter cancels it. */
    var discoveryJob: Job? = null

    private val filterStore: Flow<SearchFilterStore> = FilterStoreFlow(filterStoreMode, this)

    val searchFilter: Flow<SearchFilter> = filterStore.transformLatest(SearchFilterFlatMapBlock())

    val filterModeFlow: Flow<FilterMode> =
        filterStore.transformLatest(FilterModeFlatMapBlock()).catch(FilterModeErrorHandler())

    /** Finds routes again whenever the filter or the mode changes. */
    @Suppress("UNCHECKED_CAST")
    val discoveryFlow: Flow<FindRoutesState> =
        combine(
            searchFilter,
            filterModeFlow,
            FilterFlowPairFunction.INSTANCE as suspend (SearchFilter, FilterMode) -> Pair<SearchFilter, FilterMode>,
        ).flatMapLatest { (filter, mode) -> channelFlow(DiscoveryFlowBlock(this, filter, mode)) }

    private fun currentStore(): SearchFilterStore = when (filterStoreMode.value) {
        FilterStoreMode.PERSISTENT -> persistentFilterStore
        FilterStoreMode.IN_MEMORY -> inMemoryFilterStore
    }

    /** A filter from outside is tried in memory, in the user's current mode; null goes back to the user's filter. */
    suspend fun setupFilter(filter: SearchFilter?) {
        if (filter == null) {
            filterStoreMode.value = FilterStoreMode.PERSISTENT
            return
        }
        val store = inMemoryFilterStore
        val mode = persistentFilterStore.mode.first()
        store.setFilter(filter)
        store.setMode(mode)
        filterStoreMode.value = FilterStoreMode.IN_MEMORY
    }

    suspend fun updateFilter(filter: SearchFilter) {
        currentStore().setFilter(filter)
    }

    /** The visible map area; the filter searches within it unless it names a point. */
    suspend fun updateBounds(bounds: Bounds?, zoom: Double) {
        val store = currentStore()
        val filter = store.filter.first()
        store.setFilter(filter.copy(bounds = bounds))
    }

    suspend fun setMode(mode: FilterMode) {
        currentStore().setMode(mode)
    }

    /** Clears every criterion; the searched area stays. */
    suspend fun clearFilter() {
        val store = currentStore()
        val filter = store.filter.first()
        store.setFilter(SearchFilter(bounds = filter.bounds))
    }

    /** Drops a filter tried in memory and goes back to the user's filter. */
    suspend fun resetFilter() {
        inMemoryFilterStore.setFilter(SearchFilter())
        filterStoreMode.value = FilterStoreMode.PERSISTENT
    }

    /** Keeps the filter tried in memory as the user's filter. */
    suspend fun copyInMemoryFilterToPersistent() {
        val mode = inMemoryFilterStore.mode.first()
        val filter = inMemoryFilterStore.filter.first()
        persistentFilterStore.setFilter(filter)
        persistentFilterStore.setMode(mode)
        filterStoreMode.value = FilterStoreMode.PERSISTENT
    }

    /** The unit has just changed: distances stored in the other unit are converted to the new one. */
    suspend fun recalculateAtUnitChange() {
        val unit = unitPreferenceProvider.getUnit()
        val previous = if (unit == Unit.METRIC) Unit.IMPERIAL else Unit.METRIC
        listOf(persistentFilterStore, inMemoryFilterStore).forEach { store ->
            val filter = store.filter.first()
            store.setFilter(
                filter.copy(
                    minDistance = SearchFilterExtensions.toKilometres(filter.minDistance, previous).convertDistance(unit),
                    maxDistance = SearchFilterExtensions.toKilometres(filter.maxDistance, previous).convertDistance(unit),
                ),
            )
        }
    }
}
