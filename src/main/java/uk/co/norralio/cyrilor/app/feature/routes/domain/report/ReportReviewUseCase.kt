/*
 * Holds a ReportUploader and a KotlinTimeProvider, and defines the input for reporting one review:
 * its id, an optional description and a ReportReason.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.report

import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.ratings.worker.report.ReportUploader
import uk.co.norralio.route.model.api.v1.moderation.ReportContentType
import uk.co.norralio.route.model.api.v1.moderation.ReportContextType
import uk.co.norralio.route.model.api.v1.moderation.ReportReason
import uk.co.norralio.route.model.api.v1.moderation.ReportRequest
import uk.co.norralio.time.provider.KotlinTimeProvider

class ReportReviewUseCase(
    private val reporter: ReportUploader,
    private val timeProvider: KotlinTimeProvider
) : ParametrizedUseCase<Unit, ReportReviewUseCase.Params> {
    data class Params(
        val reviewId: String,
        val description: String?,
        val reason: ReportReason
    )

    /** Queues the report of the whole review, dated now. */
    override suspend fun execute(params: Params) = reporter.upload(
        ReportRequest(
            contextType = ReportContextType.REVIEW,
            contextId = params.reviewId,
            contentType = ReportContentType.WHOLE_OBJECT,
            contentId = null,
            reason = params.reason,
            comment = params.description,
            requestDate = timeProvider.now().epochMillis,
        ),
    )
}
