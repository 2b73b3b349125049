/*
 * Produces elevation data for a whole domain route, choosing the service call by whether the route
 * has a server id. Both branches pass their response through the same ElevationUtils conversion.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.elevation

import uk.co.norralio.model.route.Route as DomainRoute
import uk.co.norralio.cyrilor.app.feature.elevation.util.ElevationUtils
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.trail.core.elevation.service.ElevationService
import uk.co.norralio.trail.core.model.mapper.toRemote

class GetRouteElevationUseCase(
    private val elevationService: ElevationService,
) : ParametrizedUseCase<ElevationData?, DomainRoute> {
    override suspend fun execute(parameter: DomainRoute): ElevationData? {
        // Synced routes use stored or server elevation, others are computed from track coordinates
        val elevationResponse = if (parameter.serverId != null) {
            // For a synced route this looks up elevation by local and server id. A synced route
            // whose localId is null throws IllegalArgumentException from requireNotNull.
            elevationService.getElevationData(
                requireNotNull(parameter.localId),
                requireNotNull(parameter.serverId),
            )
        } else {
            // Uses every track coordinate of the route, converted to the remote model, and always
            // asks for intermediate points.
            val coordinates = toRemote(parameter.allTrackCoordinates)
            elevationService.getElevationData(coordinates, true)
        }

        return ElevationUtils.getElevationData(elevationResponse)
    }
}
