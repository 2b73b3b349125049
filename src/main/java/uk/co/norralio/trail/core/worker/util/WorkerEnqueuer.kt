package uk.co.norralio.trail.core.worker.util

import androidx.lifecycle.asFlow
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import uk.co.norralio.route.worker.toWorkStatus
import uk.co.norralio.trail.core.worker.status.WorkStatus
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

    /** The status of [request], from the time it is enqueued until it finishes. */
    fun observeStatus(request: OneTimeWorkRequest): Flow<WorkStatus> =
        workManager.getWorkInfoByIdLiveData(request.id)
            .asFlow()
            .filterNotNull()
            .map { it.toWorkStatus() }
}
