package uk.co.norralio.cyrilor.homelocation.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

import uk.co.norralio.cyrilor.homelocation.api.model.HomeLocationRequest
import uk.co.norralio.cyrilor.homelocation.api.model.HomeLocationResponse

/**
 * Retrofit Http connection configuration mapped to the User Account API.
 * Uses Coroutines so marked as suspended.
 */
interface HomeLocationApi {

    @GET("user-account-api/v1/me/home-location")
    suspend fun getLocation(): Response<HomeLocationResponse>

    /**
     * This uses the same path as the GET. PUT replaces the stored location, so one call both
     * creates and updates it.
     */
    @PUT("user-account-api/v1/me/home-location")
    suspend fun saveLocation(@Body request: HomeLocationRequest): Response<Unit>
}
