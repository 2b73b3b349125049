package uk.co.norralio.cyrilor.routes.elevation.domain

import com.esri.core.geometry.Point
import javax.inject.Inject
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService

/**
 * The elevation profile along a route's track points, from the route elevation service.
 */
class GetElevationUseCase @Inject constructor(
    private val routeElevationService: RouteElevationService
) {
    fun execute(route: Route): ElevationModel =
        routeElevationService.getElevationForPoints(
            route.allTrackCoordinates.map { Point(it.longitude, it.latitude) }
        )
}
