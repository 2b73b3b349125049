/*
 * Holds a latitude and a longitude, each of which may be null on its own.
 */
package uk.co.norralio.route.repository.database.model

data class StartPointEntity(
    val latitude: Double?,
    val longitude: Double?,
)
