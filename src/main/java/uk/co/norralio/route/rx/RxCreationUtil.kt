package uk.co.norralio.route.rx

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Create an Observable from a Flow that may contain a null value as a valid emitted value.
 */
fun <T : Any> Flow<T?>.convertToObservableIfNullPossible(
    coroutineScope: CoroutineScope,
    coroutineContext: CoroutineContext
): Observable<T> {
    return Observable.create { emitter ->
        val job = coroutineScope.launch {
            try {
                collect { value ->
                    if (value == null) {
                        // RxJava does not allow null items, so null values are logged and skipped.
                        Timber.e("NO VALUE FOUND!")
                    } else {
                        emitter.onNext(value)
                    }
                }
                emitter.onComplete()
            } catch (t: Throwable) {
                // Cancellation completes the Observable instead of signalling an error.
                if (t !is CancellationException) {
                    // tryOnError returns false when the downstream is already disposed, so the
                    // error goes to the fallback handler.
                    if (!emitter.tryOnError(t)) {
                        handleUndeliverableExceptionFromCreation(t, coroutineContext)
                    }
                } else {
                    emitter.onComplete()
                }
            }
        }
        // Disposing the Observable is tied to the collecting job.
        emitter.setCancellable(RxCancellable(job))
    }
}

/**
 * Create a Single from the first value of a Flow that may contain a null value as a valid emitted value
 * (e.g. a completable function, i.e. one with no return type); a null first value, or no value, fails
 * the Single with NoSuchElementException.
 */
fun <T : Any> Flow<T?>.convertToNullableValueSingle(
    coroutineScope: CoroutineScope
): Single<T> {
    return Single.create { subscriber ->
        val job = coroutineScope.launch {
            val endValue = try {
                // Only the first emitted value is used
                @Suppress("EmptyCatchBlock")
                firstOrNull()
            } catch (t: Throwable) {
                if (!subscriber.tryOnError(t)) {
                    handleUndeliverableExceptionFromCreation(t, coroutineContext)
                }
                return@launch
            }

            // firstOrNull also gives null for an empty Flow; a Single holds no null, so it fails.
            if (endValue == null) {
                Timber.d("Emitted value from Flow was null")
                subscriber.tryOnError(NoSuchElementException("Emitted value from Flow was null"))
            } else {
                subscriber.onSuccess(endValue)
            }
        }
        subscriber.setCancellable(RxCancellable(job))
    }
}

/**
 * Passes an exception that could not be delivered to the emitter on to RxJava, falling back to the
 * coroutine exception handling of the given context if RxJava rethrows it.
 */
@OptIn(InternalCoroutinesApi::class)
internal fun handleUndeliverableExceptionFromCreation(cause: Throwable, context: CoroutineContext) {
    // Cancellation is never reported as an error.
    if (cause is CancellationException) return

    try {
        RxJavaPlugins.onError(cause)
    } catch (e: Throwable) {
        // If RxJava's error handler itself throws, the original cause goes to the coroutine
        // exception handling of the given context.
        handleCoroutineException(context, cause)
    }
}
