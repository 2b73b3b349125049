package uk.co.norralio.cyrilor.app.feature.activities.domain.create

import android.content.Context
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.route.worker.toWorkStatus
import uk.co.norralio.trail.core.worker.status.WorkerStatus

/**
 * Saves an activity on the device under a new local id and has [ActivityUploadWorker] send it to
 * the server; the flow follows that work.
 */
class AddActivityUseCase(private val context: Context, private val workManager: WorkManager) {

    operator fun invoke(activity: Activity): Flow<WorkerStatus> {
        val id = ActivityUploadWorker.store(context, activity)
        val request = ActivityUploadWorker.prepareRequest(id)
        workManager.enqueue(request)
        return workManager.getWorkInfoByIdFlow(request.id).filterNotNull().map { WorkerStatus(id, it.toWorkStatus()) }
    }
}
