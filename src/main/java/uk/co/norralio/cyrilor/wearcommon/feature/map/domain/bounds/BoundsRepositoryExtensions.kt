/*
 * Extension helpers that test whether a location or coordinates fall inside latitude and longitude
 * bounds, and turn a camera position into coordinates. A null location gives false and a null
 * camera position gives null.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.map.domain.bounds

import android.location.Location
import uk.co.norralio.location.model.mapper.toCoordinatesModel
import uk.co.norralio.mappreferences.camera.model.CameraPosition
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates

object BoundsRepositoryExtensions {

    fun Bounds.containsLocation(location: Location?): Boolean {
       return if (location != null) containsCoordinates(location.toCoordinatesModel()) else false
    }

    /**
     * Both ranges are inclusive, so a point whose latitude equals latitudeNorth counts as inside.
     */
    fun Bounds.containsCoordinates(coordinates: Coordinates): Boolean =
        (latitudeSouth <= coordinates.latitude && coordinates.latitude <= latitudeNorth) && (longitudeWest <= coordinates.longitude && coordinates.longitude <= longitudeEast)

    fun CameraPosition?.toCoordinates(): Coordinates? =
        if (this != null) Coordinates(latitude = this.latitude, longitude = this.longitude) else null
}
