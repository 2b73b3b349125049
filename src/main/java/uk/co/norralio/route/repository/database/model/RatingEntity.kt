/*
 * Holds a route's rating count and average, both of which may be null.
 */
package uk.co.norralio.route.repository.database.model

data class RatingEntity(
    val count: Int?,
    val average: Double?,
)
