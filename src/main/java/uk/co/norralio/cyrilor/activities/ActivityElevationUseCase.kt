/*
 * Produces an elevation profile for an activity. It prefers stored elevation data looked up by the
 * activity's local id, and otherwise derives the profile from the activity's own track points.
 * Both paths add points, call calculateData and then set totalDistance in metres. Null comes back
 * only when the track-based path meets an activity without geometry.
 */
package uk.co.norralio.cyrilor.activities

import javax.inject.Inject

import uk.co.norralio.model.activity.Activity
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel
import uk.co.norralio.route.util.services.distance.DistanceService
import uk.co.norralio.route.util.services.unit.Unit
import uk.co.norralio.trail.core.elevation.api.ElevationResponse
import uk.co.norralio.trail.core.elevation.service.ElevationService
import uk.co.norralio.trail.core.model.mapper.toRemote

class ActivityElevationUseCase @Inject constructor(
    private val elevationService: ElevationService,
    private val distanceService: DistanceService,
) : ParametrizedUseCase<ElevationModel?, Activity> {

    override suspend fun execute(params: Activity): ElevationModel? {
        // Activities with no local id skip the stored lookup entirely.
        val id = params.localId ?: return createElevation(params)
        val elevation = elevationService.getElevation(id)?.let {
            createElevation(it)
        }
        // Falls back to the track-based profile when the service has no elevation for this id.
        return elevation ?: createElevation(params)
    }

    /**
     * Points A, B and C, with 10 m from A to B and 15 m from B to C, plot at 0, 10 and 25, and
     * totalDistance becomes 25.
     */
    private fun createElevation(activity: Activity): ElevationModel? = if (activity.hasGeometry) {
        val elevation = ElevationModel()
        val trackPoints = activity.trackSegments.flatMap { it.trackPoints }
        // The first point sits at distance 0, and each later point adds the leg from its
        // predecessor, so distances are cumulative across all segments.
        var totalDistance = STARTING_DISTANCE
        trackPoints
            .forEachIndexed { i, trackPoint ->
                if (i > 0) {
                    // Segments are flattened first, so the gap between the last point of one
                    // segment and the first of the next is counted too.
                    totalDistance += distanceService.distanceBetweenPoints(
                        trackPoints[i - 1].coordinates.toRemote(),
                        trackPoint.coordinates.toRemote(),
                        Unit.METRES,
                    )
                }
                elevation.addElevationPoint(
                    ElevationModel.GeoPoint(totalDistance, trackPoint.elevation),
                )
            }
        // Called only after every point is added, matching the order used for stored responses.
        elevation.calculateData()
        elevation.totalDistance = totalDistance
        elevation
    } else {
        null
    }

    private fun createElevation(response: ElevationResponse): ElevationModel {
        val elevation = ElevationModel()
        // Response distances are scaled by 1000 to metres to match the track-based model, so 1.5
        // becomes 1500; totalDistance is scaled the same way.
        response.points.forEach { elevation.addElevationPoint(ElevationModel.GeoPoint(it.distance * KILOMETER_IN_METERS, it.height)) }
        elevation.calculateData()
        elevation.totalDistance = response.totalDistance * KILOMETER_IN_METERS
        return elevation
    }

    private companion object {
        const val STARTING_DISTANCE = 0.0
        const val KILOMETER_IN_METERS = 1000
    }
}
