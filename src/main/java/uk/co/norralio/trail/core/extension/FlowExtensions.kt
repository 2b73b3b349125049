package uk.co.norralio.trail.core.extension

import androidx.work.ListenableWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

object FlowExtensions {

    /**
     * Turns a failure of a worker's flow into its result: retry while [attemptCount] (0 on the first
     * run) is below [maxAttempts], failure after that.
     */
    fun Flow<ListenableWorker.Result>.catchWithRetry(
        maxAttempts: Int,
        attemptCount: Int
    ): Flow<ListenableWorker.Result> = catch { error ->
        Timber.e("Work failed on attempt $attemptCount, reason = $error")
        emit(if (attemptCount < maxAttempts) ListenableWorker.Result.retry() else ListenableWorker.Result.failure())
    }
}

/** [FlowExtensions.catchWithRetry] with the retries counted against [maxRetries]. */
fun Flow<ListenableWorker.Result>.catchAndRetryExp(
    maxRetries: Int,
    attemptCount: Int
): Flow<ListenableWorker.Result> = with(FlowExtensions) { catchWithRetry(maxRetries, attemptCount) }
