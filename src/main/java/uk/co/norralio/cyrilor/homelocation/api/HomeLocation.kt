package uk.co.norralio.cyrilor.homelocation.api

import uk.co.norralio.cyrilor.homelocation.model.Coordinates

/**
 * Both calls suspend, so they must be made from a coroutine.
 */
interface HomeLocation {

    /**
     * Requests saved location from the API.
     * @return [Coordinates] or null if location hasn't been saved already.
     */
    suspend fun getLocation(): Coordinates?

    /**
     * Creates or Updates home location data.
     */
    suspend fun saveLocation(coordinates: Coordinates)
}
