/*
 * Holds an ImageReporter and defines the input needed to report one image.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.report

import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.ratings.model.api.v1.moderation.ReportContextType
import uk.co.norralio.ratings.worker.report.reporter.ImageReporter
import uk.co.norralio.route.model.api.v1.moderation.ReportReason

class ReportImageUseCase(private val reporter: ImageReporter) : ParametrizedUseCase<Unit, ReportImageUseCase.Params> {
    /**
     * contextId and contextType together identify the context the image is reported in;
     * description is null when no text is given.
     */
    data class Params(
        val imageId: String,
        val description: String?,
        val reason: ReportReason,
        val contextId: String,
        val contextType: ReportContextType
    )

    override suspend fun execute(params: Params) =
        reporter.report(params.imageId, params.description, params.reason, params.contextId, params.contextType)
}
