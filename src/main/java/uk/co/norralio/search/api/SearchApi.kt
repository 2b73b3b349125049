package uk.co.norralio.search.api

import retrofit2.http.GET
import retrofit2.http.Query
import uk.co.norralio.search.api.model.RouteSearchResponse
import uk.co.norralio.search.model.locationSearch.SearchResponse

/**
 * Retrofit view of the search API: places and public routes matching a phrase, nearest first
 * when a position is given.
 */
interface SearchApi {
    @GET("search/locations")
    suspend fun searchLocations(
        @Query("query") phrase: String,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): List<SearchResponse>

    @GET("search/routes")
    suspend fun searchRoutes(
        @Query("query") phrase: String,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): List<RouteSearchResponse>
}
