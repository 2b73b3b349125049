/*
 * Maps between the API models and the app's Coordinates. Reading unwraps the optional location,
 * and writing wraps the coordinates in a Location tagged as a point.
 */
package uk.co.norralio.cyrilor.homelocation.api.converter

import uk.co.norralio.cyrilor.homelocation.api.model.HomeLocationRequest
import uk.co.norralio.cyrilor.homelocation.api.model.HomeLocationResponse
import uk.co.norralio.cyrilor.homelocation.api.model.Location
import uk.co.norralio.cyrilor.homelocation.model.Coordinates

object ModelConverter {

    /**
     * GeoJSON geometry type sent with the home location.
     */
    private const val GEO_JSON_POINT = "Point"

    /**
     * Returns null when the response has no location, which getLocation reports as not yet saved.
     */
    fun toCoordinates(homeLocationResponse: HomeLocationResponse): Coordinates? =
        homeLocationResponse.location?.coordinates

    fun toHomeLocationRequest(coordinates: Coordinates) =
        HomeLocationRequest(Location(coordinates, GEO_JSON_POINT))
}
