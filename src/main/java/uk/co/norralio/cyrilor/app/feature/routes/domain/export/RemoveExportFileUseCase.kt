/*
 * Deletes the exported file of a route by handing its remote form to the export service. It waits
 * only for the first emission of the removal flow.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.export

import kotlinx.coroutines.flow.first
import uk.co.norralio.model.route.Route as DomainRoute
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.export.flow.FlowRouteExportService
import uk.co.norralio.route.model.mapper.toRemoteRoute

/**
 * Implementation of [ParametrizedUseCase]
 * that deletes file for given already-exported route.
 *
 * @param exportService service to export a file
 */
class RemoveExportFileUseCase(
    private val exportService: FlowRouteExportService,
) : ParametrizedUseCase<Boolean, DomainRoute> {

    /**
     * first() suspends until the removal flow emits once. It throws NoSuchElementException if the
     * flow completes empty.
     */
    override suspend fun execute(parameter: DomainRoute) =
        exportService.removeExport(parameter.toRemoteRoute()).first()
}
