/*
 * Reports one route through a RouteReporterImpl; unlike the other report inputs, the id is a Long
 * (the route stored on the device), with the server id for a route that is not stored.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.report

import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.model.api.v1.moderation.ReportReason
import uk.co.norralio.route.worker.report.RouteReporterImpl

class ReportRouteUseCase(
    private val reporter: RouteReporterImpl,
) : ParametrizedUseCase<Unit, ReportRouteUseCase.Params> {
    data class Params(
        val routeId: Long,
        val description: String?,
        val reason: ReportReason,
        val serverId: String? = null,
    )

    override suspend fun execute(params: Params) =
        reporter.report(params.routeId, params.serverId, params.description, params.reason)
}
