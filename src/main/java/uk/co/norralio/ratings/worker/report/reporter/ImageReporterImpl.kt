/*
 * Turns an image report into a ReportRequest with IMAGE content and the current time as its date.
 * It then hands the request to ReportUploader, which queues it for ReportWorker.
 */
package uk.co.norralio.ratings.worker.report.reporter

import uk.co.norralio.ratings.model.api.v1.moderation.ReportContextType
import uk.co.norralio.ratings.worker.report.ReportUploader
import uk.co.norralio.route.model.api.v1.moderation.ReportContentType
import uk.co.norralio.route.model.api.v1.moderation.ReportReason
import uk.co.norralio.route.model.api.v1.moderation.ReportRequest

/** The image reporter over the ratings library's [ReportUploader]. */
internal class ImageReporterImpl(private val uploader: ReportUploader) : ImageReporter {
    /**
     * Although suspend, this only enqueues work, so it returns before the report is sent;
     * description becomes the request's comment.
     */
    override suspend fun report(imageId: String, description: String?, reason: ReportReason, contextId: String, contextType: ReportContextType) =
        uploader.upload(
            ReportRequest(
                contextType = contextType,
                contextId = contextId,
                contentType = ReportContentType.IMAGE,
                contentId = imageId,
                reason = reason,
                comment = description,
                requestDate = System.currentTimeMillis(),
            ),
        )
}
