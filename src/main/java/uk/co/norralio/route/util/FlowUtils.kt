package uk.co.norralio.route.util

import androidx.work.ListenableWorker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

import uk.co.norralio.route.config.BackoffConfiguration

object FlowUtils {

    // Turns an upstream error into a retry while attempts remain, otherwise into a failure.
    fun Flow<ListenableWorker.Result>.backoff(configuration: BackoffConfiguration, currentAttempt: Int): Flow<ListenableWorker.Result> {
        return catch {
            // Strict comparison: with maximumRetryAttempts = 3, attempts below 3 retry and attempt
            // 3 onwards fails.
            val result = if (currentAttempt < configuration.maximumRetryAttempts) {
                ListenableWorker.Result.retry()
            } else {
                ListenableWorker.Result.failure()
            }
            // Replaces the failed upstream with this one result, after which the flow completes.
            emit(result)
        }
    }
}
