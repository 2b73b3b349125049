/*
 * Copies Coordinates between the remote and domain map models, both singly and for whole lists.
 */
package uk.co.norralio.route.model.mapper

import uk.co.norralio.model.map.Coordinates

/** [Coordinates] model extension functions **/
fun uk.co.norralio.route.model.map.Coordinates.toDomain() = Coordinates(
        latitude = this.latitude,
        longitude = this.longitude
)

fun Coordinates.toRemote() = uk.co.norralio.route.model.map.Coordinates(
        latitude = this.latitude,
        longitude = this.longitude
)

/**
 * Builds a new list in the same order; an empty list gives an empty list.
 */
fun List<uk.co.norralio.route.model.map.Coordinates>.toDomain() = this.map { it.toDomain() }

fun List<Coordinates>.toRemote() = this.map { it.toRemote() }
