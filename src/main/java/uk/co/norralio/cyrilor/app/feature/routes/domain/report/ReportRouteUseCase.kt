/*
 * Holds a RouteReporterImpl and defines the input for reporting one route; unlike the other report
 * inputs, the id is a Long.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.report

import uk.co.norralio.route.model.api.v1.moderation.ReportReason
import uk.co.norralio.route.worker.report.RouteReporterImpl

class ReportRouteUseCase(
    private val reporter: RouteReporterImpl,
) {
    data class Params(
        val routeId: Long,
        val description: String?,
        val reason: ReportReason
    )
}
