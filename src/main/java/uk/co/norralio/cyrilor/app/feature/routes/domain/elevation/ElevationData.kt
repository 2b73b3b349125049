package uk.co.norralio.cyrilor.app.feature.routes.domain.elevation

import uk.co.norralio.trail.core.elevation.api.ElevationResponse

/** A line's elevation profile: the height at each distance (km) along it, its length and its total ascent (m). */
data class ElevationData(
    val points: List<ElevationResponse.Point>,
    val totalDistance: Double,
    val totalAscent: Double,
)
