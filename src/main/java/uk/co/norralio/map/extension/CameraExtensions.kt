package uk.co.norralio.map.extension

import pl.solnobex.maps.model.Camera
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.mappreferences.camera.model.CameraPosition
import uk.co.norralio.model.map.Coordinates

/**
 * A bearing the user turned the map to; null and north up (0) are not.
 */
fun Double?.isCustomBearing(): Boolean = this != null && this != 0.0

fun CameraPosition.toCamera(): Camera =
    Camera(coordinate = MapCoordinates(latitude, longitude), zoom = zoom, bearing = bearing, pitch = pitch)

/**
 * The position to remember for a camera; a camera reported by the map always has a centre.
 */
fun Camera.toCameraPosition(): CameraPosition {
    val centre = requireNotNull(coordinate) { "The camera has no centre" }
    return CameraPosition(centre.latitude, centre.longitude, zoom, bearing, pitch)
}

fun Coordinates.toMapCoordinates(): MapCoordinates = MapCoordinates(latitude, longitude)

/** The map library's point in the app's form. */
fun MapCoordinates.toCoordinates(): Coordinates = Coordinates(latitude, longitude)

/** Each of the points, in order, in the map library's form. */
fun List<Coordinates>.toMapCoordinates(): List<MapCoordinates> = map { it.toMapCoordinates() }
