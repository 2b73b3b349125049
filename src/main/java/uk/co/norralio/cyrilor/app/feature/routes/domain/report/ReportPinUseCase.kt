/*
 * Holds a PinReporterImpl and defines the input for reporting one pin: its id, an optional
 * description and a ReportReason.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.report

import uk.co.norralio.pins.report.PinReporterImpl
import uk.co.norralio.route.model.api.v1.moderation.ReportReason

class ReportPinUseCase(private val pinReporter: PinReporterImpl) {
    data class Params(
        val pinId: String,
        val description: String?,
        val reason: ReportReason
    )
}
