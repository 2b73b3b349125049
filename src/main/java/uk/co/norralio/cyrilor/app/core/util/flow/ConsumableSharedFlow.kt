package uk.co.norralio.cyrilor.app.core.util.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A view model's one-off events: an event emitted while nobody collects waits for the next collector, and once
 * a collector has taken it, it is not handed out again.
 */
class ConsumableSharedFlow<T>(
    private val flow: MutableSharedFlow<T> = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
) : MutableSharedFlow<T> by flow {
    override suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect {
        collector.emit(it)
        flow.resetReplayCache()
    }
}
