/*
 * Holds a route's end point, where either coordinate may be absent.
 */
package uk.co.norralio.route.repository.database.model

data class EndPointEntity(
    val latitude: Double?,
    val longitude: Double?,
)
