/*
 * Holds a PinReporterImpl and defines the input for reporting one pin: its id, an optional
 * description and a ReportReason.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.report

import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.pins.report.PinReporterImpl
import uk.co.norralio.route.model.api.v1.moderation.ReportReason

class ReportPinUseCase(private val pinReporter: PinReporterImpl) : ParametrizedUseCase<Unit, ReportPinUseCase.Params> {
    data class Params(
        val pinId: String,
        val description: String?,
        val reason: ReportReason
    )

    override suspend fun execute(params: Params) = pinReporter.report(params.pinId, params.description, params.reason)
}
