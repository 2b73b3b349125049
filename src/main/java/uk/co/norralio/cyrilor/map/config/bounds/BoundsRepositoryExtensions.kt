/*
 * Tests whether a point lies inside a Bounds rectangle, counting the edges as inside.
 * containsLocation converts an Android Location to Coordinates and hands it to
 * containsCoordinates, so a null location yields false.
 */
package uk.co.norralio.cyrilor.map.config.bounds

import android.location.Location
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates

object BoundsRepositoryExtensions {

    fun Bounds.containsCoordinates(coordinates: Coordinates) =
        this.latitudeSouth <= coordinates.latitude
            && coordinates.latitude <= latitudeNorth
            && longitudeWest <= coordinates.longitude
            && coordinates.longitude <= longitudeEast

    fun Bounds.containsLocation(location: Location?): Boolean {
        return location.toCoordinates()
            ?.let { containsCoordinates(it) }
            ?: false
    }

    private fun Location?.toCoordinates() =
        this?.let { Coordinates(latitude = it.latitude, longitude = it.longitude) }
}
