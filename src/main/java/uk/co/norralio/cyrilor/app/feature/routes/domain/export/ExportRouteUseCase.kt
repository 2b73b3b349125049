/*
 * Exports a stored route to a file. It takes the first emission of the repository's route flow and
 * strips waypoints without a usable name. It then runs the export flow to its final value and
 * pairs the domain form of the filtered route with the resulting file.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.export

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import uk.co.norralio.model.route.Route as DomainRoute
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.export.flow.FlowRouteExportService
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.route.repository.route.flow.FlowRouteRepository

/**
 * Implementation of [ParametrizedUseCase]
 * that exports given route to file and returns the route together with that file.
 *
 * @param exportService service to export a file
 * @param flowRouteRepository repository to get route
 */
class ExportRouteUseCase(
    private val exportService: FlowRouteExportService,
    private val flowRouteRepository: FlowRouteRepository,
) : ParametrizedUseCase<Pair<DomainRoute, File>?, Long> {

    /**
     * Export route with given id
     * @param routeId given route to be exported
     * @return pair of route to export and file route was exported to, or null if route was not found
     */
    override suspend fun execute(routeId: Long): Pair<DomainRoute, File>? {
        // keep only waypoints with a name
        val routeToExport = flowRouteRepository.getRoute(id = routeId).first()
            ?.let { route ->
                route.copy(wayPoints = run {
                    // Only waypoints whose name is non-null and non-blank are kept, in their
                    // original order. For example, names "Summit", "", null and " " leave only
                    // "Summit".
                    val validatedWaypoints = mutableListOf<WayPointModel>()
                    route.wayPoints.forEach { waypoint ->
                        if (!waypoint.name.isNullOrBlank()) {
                            validatedWaypoints.add(waypoint)
                        }
                    }
                    validatedWaypoints.toList()
                })
            }

        // If the repository emitted null for this id, no export runs and the result is null.
        return routeToExport?.let {
            // last() waits for the export flow to complete and keeps its final file. It throws
            // NoSuchElementException if the flow completes without emitting.
            val exportedFile = exportService.export(routeToExport).last()
            // The returned route is the filtered copy, so its waypoints match those written to the
            // file.
            Pair(
                routeToExport.toDomain(),
                exportedFile,
            )
        }
    }
}
