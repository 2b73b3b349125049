package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Convenience helper for emitting a single value to a collector from a coroutine scope.
 */
class CoEmit(private val collector: FlowCollector<Any?>, private val value: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. The value is emitted in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emit(value)
    }
}
