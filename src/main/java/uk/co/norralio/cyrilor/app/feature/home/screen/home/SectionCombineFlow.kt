/*
 * A Flow<Unit> that, when collected, combines the given Boolean flows and runs
 * CombineSectionTransform for each combined set of latest values.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Flow that combines section flows and triggers notifications loading.
 */
internal class SectionCombineFlow(
    private val flows: Array<Flow<Boolean>>,
    private val viewModel: HomeViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // combine emits nothing until every flow has emitted once, then fires on each later
        // emission from any of them.
        combine(*flows) { values ->
            CombineSectionTransform(viewModel).transform(collector, values)
        }.collect()
    }
}
