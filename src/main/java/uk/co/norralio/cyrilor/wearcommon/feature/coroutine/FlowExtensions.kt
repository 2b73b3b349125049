package uk.co.norralio.cyrilor.wearcommon.feature.coroutine

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform

/**
 * onCompletion also runs on normal completion; only a non-null cause, including cancellation,
 * reaches onError.
 */
fun <T> Flow<T>.doOnError(onError: (error: Throwable) -> Unit) =
    this.onCompletion { error -> error?.let { onError(error) } }

/**
 * Returns null on an empty replay cache, else tryEmit's result for the oldest cached value.
 */
fun <T> MutableSharedFlow<T>.replay(): Boolean? = replayCache.firstOrNull()?.let {
    tryEmit(
        it,
    )
}

/**
 * Makes it possible to let a Flow#collect function wait for a period of time between executions.
 * Every time [delayMillis] has passed, only the latest item in [this] is emitted.
 */
fun <T> Flow<T>.throttleLatest(
    delayMillis: Long,
) = buffer(Channel.CONFLATED).transform {
    emit(it)
    // Holding the collector here lets the conflated buffer drop all but the newest item.
    delay(delayMillis)
}
