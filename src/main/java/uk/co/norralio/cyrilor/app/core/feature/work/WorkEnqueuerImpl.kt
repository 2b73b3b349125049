package uk.co.norralio.cyrilor.app.core.feature.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Hands the app's one-off work to WorkManager under a unique name.
 */
class WorkEnqueuerImpl(private val workManager: WorkManager) {

    fun enqueueUniqueWork(policy: ExistingWorkPolicy, request: OneTimeWorkRequest, name: String) {
        workManager.enqueueUniqueWork(name, policy, request)
    }

    /** The state of the latest work enqueued under [name], from the time there is one. */
    fun getState(name: String): Flow<WorkInfo.State> =
        workManager.getWorkInfosForUniqueWorkFlow(name).mapNotNull { infos -> infos.lastOrNull()?.state }

    /** The status of [request], looked up through its first tag, from the time it is enqueued. */
    fun getStatusFlow(request: OneTimeWorkRequest): Flow<WorkInfo.State> =
        workManager.getWorkInfosByTagFlow(request.tags.first())
            .mapNotNull { infos -> infos.firstOrNull { it.id == request.id }?.state }
}
