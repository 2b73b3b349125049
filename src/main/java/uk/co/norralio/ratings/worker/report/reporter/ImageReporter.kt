package uk.co.norralio.ratings.worker.report.reporter

import uk.co.norralio.ratings.model.api.v1.moderation.ReportContextType
import uk.co.norralio.route.model.api.v1.moderation.ReportReason

/**
 * Reports an image for moderation (ReportImageUseCase holds one).
 */
interface ImageReporter {
    /** Queues the report of the image [imageId], shown in the context [contextId] of [contextType]. */
    suspend fun report(imageId: String, description: String?, reason: ReportReason, contextId: String, contextType: ReportContextType)
}
