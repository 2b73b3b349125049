/*
 * Fetches elevation for an arbitrary list of coordinates from the elevation service. The raw
 * response is converted by ElevationUtils, and that nullable result is returned unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.elevation

import uk.co.norralio.cyrilor.app.feature.elevation.util.ElevationUtils
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.trail.core.elevation.service.ElevationService
import uk.co.norralio.trail.core.model.map.Coordinates

class GetElevationUseCase(
    private val elevationService: ElevationService,
) : ParametrizedUseCase<ElevationData?, GetElevationUseCase.Params> {
    /**
     * generateIntermediatePoints is passed straight through to the service along with the
     * coordinates.
     */
    data class Params(val coordinates: List<Coordinates>, val generateIntermediatePoints: Boolean)
    override suspend fun execute(parameter: Params): ElevationData? {
        /**
         * with(parameter) lets coordinates and generateIntermediatePoints be read as bare names
         * inside the block.
         */
        return with(parameter) {
            val elevationResponse = elevationService.getElevationData(coordinates, generateIntermediatePoints)
            ElevationUtils.getElevationData(elevationResponse)
        }
    }
}
