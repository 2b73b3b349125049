package uk.co.norralio.cyrilor.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

/**
 * Puts one-time work in WorkManager under a unique name, cancels it, and tells whether work with a
 * tag is waiting or running.
 */
interface WorkEnqueuer {
    fun enqueue(workName: String, existingWorkPolicy: ExistingWorkPolicy, workRequest: OneTimeWorkRequest)

    fun cancel(workName: String)

    fun hasEnqueued(tag: String): Boolean
}
