package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for the filter store mode.
 * - For the first mode, [RouteDiscoveryManager.persistentFilterStore] is emitted.
 * - For the second mode, [RouteDiscoveryManager.inMemoryFilterStore] is emitted.
 */
class FilterStoreModeCollector<T>(
    val collector: FlowCollector<SearchFilterStore>,
    val manager: RouteDiscoveryManager,
) : FlowCollector<T> {
    /**
     * The when is exhaustive, so a new FilterStoreMode value will not compile until it is mapped.
     */
    override suspend fun emit(value: T) {
        val store =
            when (value as RouteDiscoveryManager.FilterStoreMode) {
                RouteDiscoveryManager.FilterStoreMode.PERSISTENT -> manager.persistentFilterStore
                RouteDiscoveryManager.FilterStoreMode.IN_MEMORY -> manager.inMemoryFilterStore
            }

        collector.emit(store)
    }
}
