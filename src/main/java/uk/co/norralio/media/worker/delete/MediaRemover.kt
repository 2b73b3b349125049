package uk.co.norralio.media.worker.delete

import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import uk.co.norralio.route.worker.toWorkStatus
import uk.co.norralio.trail.core.worker.status.WorkStatus
import uk.co.norralio.trail.core.worker.util.WorkerHelper

/**
 * Removes one of the user's media from the server in the background.
 */
class MediaRemover(private val workManager: WorkManager) {

    /** Starts the removal of media [id]; the status is that of its work. */
    fun removeMedia(id: String): Flow<WorkStatus> {
        val request = OneTimeWorkRequestBuilder<MediaRemoveWorker>()
            .setInputData(workDataOf(MediaRemoveWorker.MEDIA_ID_KEY to id))
            .setConstraints(WorkerHelper.defaultConstraints())
            .addTag("media_remove_tag")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
            .build()
        workManager.enqueue(request)
        return workManager.getWorkInfoByIdFlow(request.id).filterNotNull().map { it.toWorkStatus() }
    }
}
