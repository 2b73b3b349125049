/*
 * Forwards every SearchFilter of a given SearchFilterStore to the collector, as a flat-map step
 * from a store to its filters.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import uk.co.norralio.model.route.SearchFilter

/**
 * Emits all filters of the given [SearchFilterStore].
 */
class SearchFilterFlatMapBlock : suspend (FlowCollector<SearchFilter>, SearchFilterStore) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<SearchFilter>,
        store: SearchFilterStore,
    ) {
        val flow = store.filter
        // This returns only when store.filter completes or the collection is cancelled.
        collector.emitAll(flow)
    }
}
