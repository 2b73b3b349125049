package uk.co.norralio.activities.repository.database.model

/**
 * The bounds_* columns of an activity row.
 */
data class BoundsEntity(
    val latitudeNorth: Double,
    val longitudeEast: Double,
    val latitudeSouth: Double,
    val longitudeWest: Double,
)
