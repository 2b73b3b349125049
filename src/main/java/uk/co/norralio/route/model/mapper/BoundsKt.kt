/*
 * Copies Bounds field by field between the remote and domain map models, using named arguments so
 * the four same-typed doubles are not matched by position.
 */
package uk.co.norralio.route.model.mapper

import uk.co.norralio.model.map.Bounds

/** [Bounds] model extension functions **/
fun uk.co.norralio.route.model.map.Bounds.toDomain() = Bounds(
        latitudeNorth = this.latitudeNorth,
        longitudeEast = this.longitudeEast,
        latitudeSouth = this.latitudeSouth,
        longitudeWest = this.longitudeWest
)

fun Bounds.toRemote() = uk.co.norralio.route.model.map.Bounds(
        latitudeNorth = this.latitudeNorth,
        longitudeEast = this.longitudeEast,
        latitudeSouth = this.latitudeSouth,
        longitudeWest = this.longitudeWest
)
