/*
 * Holds a ReportUploader and a KotlinTimeProvider, and defines the input for reporting one review:
 * its id, an optional description and a ReportReason.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.report

import uk.co.norralio.ratings.worker.report.ReportUploader
import uk.co.norralio.route.model.api.v1.moderation.ReportReason
import uk.co.norralio.time.provider.KotlinTimeProvider

class ReportReviewUseCase(
    private val reporter: ReportUploader,
    private val timeProvider: KotlinTimeProvider
) {
    data class Params(
        val reviewId: String,
        val description: String?,
        val reason: ReportReason
    )
}
