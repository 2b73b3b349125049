package uk.co.norralio.cyrilor.ar.model

/**
 * A position on the earth in degrees, longitude first.
 */
data class WorldPosition(
    val longitude: Double,
    val latitude: Double,
)
