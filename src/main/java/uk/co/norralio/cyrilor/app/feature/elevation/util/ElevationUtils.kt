package uk.co.norralio.cyrilor.app.feature.elevation.util

import uk.co.norralio.cyrilor.app.feature.routes.domain.elevation.ElevationData
import uk.co.norralio.trail.core.elevation.api.ElevationResponse

object ElevationUtils {

    /**
     * The elevation service's profile as the app's elevation data; null when there is none. A profile without its
     * total ascent gets the sum of its rises.
     */
    fun getElevationData(elevationResponse: ElevationResponse?): ElevationData? = elevationResponse?.let { response ->
        ElevationData(
            points = response.points,
            totalDistance = response.totalDistance,
            totalAscent = response.totalAscent
                ?: response.points.zipWithNext { from, to -> (to.height - from.height).coerceAtLeast(0.0) }.sum(),
        )
    }
}
