package uk.co.norralio.cyrilor.app.core.util.work

import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import timber.log.Timber

/**
 * Runs a worker's job; an error that the job lets through ends the work as failed instead of
 * reaching WorkManager.
 */
@JvmName("runWorkOf")
suspend fun ListenableWorker.runWork(block: suspend () -> ListenableWorker.Result): ListenableWorker.Result =
    runWork(this, block)

suspend fun runWork(worker: ListenableWorker, block: suspend () -> ListenableWorker.Result): ListenableWorker.Result =
    try {
        block()
    } catch (error: Exception) {
        Timber.e(error, "${worker.javaClass.simpleName} failed")
        ListenableWorker.Result.failure()
    }

/** The constraints of the app's network work: a connected network. */
fun defaultWorkConstraints(): Constraints =
    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
