/*
 * Passes each call straight to the WorkManager it is given; whether work under an existing name is
 * replaced, kept or appended to is decided by the policy the caller passes.
 */
package uk.co.norralio.cyrilor.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import uk.co.norralio.cyrilor.util.hasEnqueuedWork

class WorkEnqueuerImpl(private val workManager: WorkManager) : WorkEnqueuer {

    override fun enqueue(workName: String, existingWorkPolicy: ExistingWorkPolicy, workRequest: OneTimeWorkRequest) {
        workManager.enqueueUniqueWork(workName, existingWorkPolicy, workRequest)
    }

    override fun cancel(workName: String) {
        workManager.cancelUniqueWork(workName)
    }

    override fun hasEnqueued(tag: String): Boolean = workManager.hasEnqueuedWork(tag)
}
