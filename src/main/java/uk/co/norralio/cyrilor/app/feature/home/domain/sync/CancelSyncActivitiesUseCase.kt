package uk.co.norralio.cyrilor.app.feature.home.domain.sync

import androidx.work.WorkManager
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.cyrilor.app.core.domain.UseCase

/** Cancels the activities waiting to be sent to the server (WorkManager tags work with its worker's class name). */
class CancelSyncActivitiesUseCase(private val workManager: WorkManager) : UseCase<Unit> {

    override suspend fun execute() {
        workManager.cancelAllWorkByTag(ActivityUploadWorker::class.java.name)
    }
}
