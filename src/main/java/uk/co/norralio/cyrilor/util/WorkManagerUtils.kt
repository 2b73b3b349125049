package uk.co.norralio.cyrilor.util

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Extensions related to WorkManager
 */

/**
 * The default amount of time to wait between retry attempts when a worker fails to
 * complete successfully
 */
const val DEFAULT_BACKOFF_TIME = 60L

/**
 * The default number of times to retry a worker.
 */
const val DEFAULT_MAXIMUM_RETRIES = 5

/**
 * Creates and prepares a [OneTimeWorkRequest] with a tag that can be used to reference
 * the state of the work request. The backoff criteria is set to retry with a linearly increasing
 * backoff every minute.
 */
inline fun <reified T : ListenableWorker> prepareOneTimeSyncRequest(
    tag: String,
    data: Data = Data.EMPTY
): OneTimeWorkRequest =
    OneTimeWorkRequest.Builder(T::class.java)
        .setConstraints(getNetworkConstraints())
        .setInputData(data)
        .setBackoffCriteria(
            BackoffPolicy.LINEAR,
            DEFAULT_BACKOFF_TIME,
            TimeUnit.SECONDS
        )
        .addTag(tag)
        .build()

/**
 * CONNECTED accepts any working network, metered or not.
 */
fun getNetworkConstraints(): Constraints =
    Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

/**
 * Limits the number of times the [work] is run
 */
suspend fun CoroutineWorker.runIfMaxAttemptsNotReached(
    maxAttempts: Int = DEFAULT_MAXIMUM_RETRIES,
    work: suspend () -> ListenableWorker.Result,
): ListenableWorker.Result {
    // runAttemptCount is 0 on the first run, so with the default of 5 the work can run six times:
    // once, plus five retries.
    return if (runAttemptCount <= maxAttempts) {
        work()
    } else {
        // Returning failure stops WorkManager from retrying this request again.
        ListenableWorker.Result.failure()
    }
}

/**
 * Returns true if there are work requests that are enqueued or running for the given tag
 */
fun WorkManager.hasEnqueuedWork(tag: String): Boolean {
    // get() blocks the calling thread until WorkManager answers, so this should run off the main
    // thread.
    return getWorkInfosByTag(tag).get().any {
        it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
    }
}
