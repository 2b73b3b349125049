/*
 * Enqueues a one-time request as unique work named after the id, so a new request cancels and
 * replaces any existing work of that name. It returns a flow of that request's updates, tagged
 * with the same id.
 */
package uk.co.norralio.route.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import uk.co.norralio.route.worker.upload.WorkerStatus

class RouteWorkerEnqueuer(private val workManager: WorkManager) {
    fun enqueue(id: Long, request: OneTimeWorkRequest): Flow<WorkerStatus> {
        workManager.enqueueUniqueWork(id.toString(), ExistingWorkPolicy.REPLACE, request)

        // The flow observes by request.id, not by the unique name, so it carries only this
        // request's updates, with null WorkInfo dropped.
        return workManager.getWorkInfoByIdLiveData(request.id)
            .asFlow()
            .filterNotNull()
            .map {
                WorkerStatus(
                    id,
                    it.toWorkStatus()
                )
            }
    }
}
