package uk.co.norralio.cyrilor.app.feature.profile.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import uk.co.norralio.cyrilor.app.feature.profile.api.model.UserMediaResponse

/**
 * Retrofit view of the photos the signed-in user has uploaded, one page at a time.
 */
interface UserMediaApi {

    @GET("media-api/v1/me/media")
    suspend fun getUserMedia(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sort") sort: String?,
    ): Response<UserMediaResponse>
}
