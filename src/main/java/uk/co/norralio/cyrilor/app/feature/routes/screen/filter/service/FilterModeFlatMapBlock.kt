/*
 * Forwards every FilterMode of a given SearchFilterStore to the collector, in the shape of a
 * flat-map step from a store to its modes.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode

/**
 * Emits all filter modes of the given [SearchFilterStore].
 */
class FilterModeFlatMapBlock : suspend (FlowCollector<FilterMode>, SearchFilterStore) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FilterMode>, store: SearchFilterStore) {
        val flow = store.mode
        // This suspends until store.mode completes or the collection is cancelled.
        collector.emitAll(flow)
    }
}
