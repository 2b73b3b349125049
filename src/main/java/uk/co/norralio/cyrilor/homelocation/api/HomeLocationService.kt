/*
 * Implements HomeLocation over the Retrofit interface, passing every raw response through
 * HomeLocationResponseHandler before any result is used.
 */
package uk.co.norralio.cyrilor.homelocation.api

import uk.co.norralio.cyrilor.homelocation.api.converter.ModelConverter
import uk.co.norralio.cyrilor.homelocation.api.model.HomeLocationResponse
import uk.co.norralio.cyrilor.homelocation.model.Coordinates

/**
 * Calls the User Account API endpoints via [HomeLocationApi] then uses [ModelConverter] to convert
 * [HomeLocationResponse] to [Coordinates] object.
 */
class HomeLocationService(
    private val homeLocationApi: HomeLocationApi,
    private val responseHandler: HomeLocationResponseHandler) : HomeLocation {

    override suspend fun getLocation(): Coordinates? {
        val response = homeLocationApi.getLocation()
        // The extracted response goes straight to the converter, which yields null when it holds
        // no location.
        val homeLocationResponse = responseHandler.extractModel(response)

        return ModelConverter.toCoordinates(homeLocationResponse)
    }

    override suspend fun saveLocation(coordinates: Coordinates) {
        val request = ModelConverter.toHomeLocationRequest(coordinates)
        val response = homeLocationApi.saveLocation(request)
        // The extracted Unit is discarded; the call is kept so the handler still runs its checks
        // on the response.
        responseHandler.extractModel(response)
    }

}
