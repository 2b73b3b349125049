package uk.co.norralio.cyrilor.app.core.extension.coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Calls [onError] when the flow completes with an exception.
 */
fun <T> Flow<T>.doOnError(onError: (Throwable) -> Unit): Flow<T> =
    onCompletion { error ->
        if (error != null) {
            // Cancellation also arrives here as a CancellationException; the error still reaches
            // downstream collectors.
            onError.invoke(error)
        }
    }
