/*
 * A cold flow that uses FilterStoreModeCollector to turn each FilterStoreMode from source into the
 * manager's persistent or in-memory SearchFilterStore.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each filter store mode to the matching [SearchFilterStore].
 */
class FilterStoreFlow(
    val source: Flow<RouteDiscoveryManager.FilterStoreMode>,
    val manager: RouteDiscoveryManager,
) : Flow<SearchFilterStore> {
    override suspend fun collect(collector: FlowCollector<SearchFilterStore>) {
        // A new wrapper is built for each collect call, so each collector gets its own pass over
        // source.
        source.collect(
            FilterStoreModeCollector(
                collector = collector,
                manager = manager,
            ),
        )
    }
}
