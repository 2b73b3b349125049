package uk.co.norralio.trail.core.worker.util

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import uk.co.norralio.trail.core.worker.status.WorkerKey

/**
 * Starts a library's work on WorkManager; [workerKey] names the keys its workers pass ids under.
 */
class WorkerEnqueuer(val workManager: WorkManager, val workerKey: WorkerKey) {

    fun beginUniqueWork(
        policy: ExistingWorkPolicy,
        request: OneTimeWorkRequest,
        uniqueWorkName: String
    ): WorkContinuation = workManager.beginUniqueWork(uniqueWorkName, policy, request)
}
