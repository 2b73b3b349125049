package uk.co.norralio.trail.core.elevation.api

import com.google.gson.annotations.SerializedName

/**
 * The elevation profile: the height at each distance (km) along the line, and the total distance.
 */
data class ElevationResponse(
    @SerializedName("points") val points: List<Point>,
    @SerializedName("totalDistance") val totalDistance: Double
) {
    data class Point(
        @SerializedName("distance") val distance: Double,
        @SerializedName("height") val height: Double
    )
}
