package uk.co.norralio.trail.core.elevation.api

import com.google.gson.annotations.SerializedName

/**
 * The elevation profile: the height at each distance (km) along the line, the total distance and,
 * when given, the total ascent.
 */
data class ElevationResponse(
    @SerializedName("points") val points: List<Point>,
    @SerializedName("totalDistance") val totalDistance: Double,
    @SerializedName("totalAscent") val totalAscent: Double? = null,
) {
    data class Point(
        @SerializedName("distance") val distance: Double,
        @SerializedName("height") val height: Double
    )
}
