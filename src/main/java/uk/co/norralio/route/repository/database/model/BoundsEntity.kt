/*
 * Holds a route's bounding box as four non-null coordinates.
 */
package uk.co.norralio.route.repository.database.model

data class BoundsEntity(
    val north: Double,
    val east: Double,
    val south: Double,
    val west: Double,
)
