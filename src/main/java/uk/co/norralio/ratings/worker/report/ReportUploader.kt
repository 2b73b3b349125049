package uk.co.norralio.ratings.worker.report

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import uk.co.norralio.route.model.api.v1.moderation.ReportRequest
import uk.co.norralio.trail.core.worker.util.WorkerEnqueuer

/**
 * Sends the ratings library's moderation reports as work on [workerEnqueuer]. The reporters and
 * the review report use case hold it.
 */
class ReportUploader(private val workerEnqueuer: WorkerEnqueuer) {

    /** Queues [request]; [ReportWorker] sends it once a network is there. */
    fun upload(request: ReportRequest) {
        val work = OneTimeWorkRequestBuilder<ReportWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(
                workDataOf(
                    ReportWorker.CONTEXT_TYPE to request.contextType.name,
                    ReportWorker.CONTEXT_ID to request.contextId,
                    ReportWorker.CONTENT_TYPE to request.contentType.name,
                    ReportWorker.CONTENT_ID to request.contentId,
                    ReportWorker.REASON to request.reason.name,
                    ReportWorker.COMMENT to request.comment,
                    ReportWorker.REQUEST_DATE to request.requestDate,
                ),
            )
            .build()
        workerEnqueuer.workManager.enqueue(work)
    }
}
