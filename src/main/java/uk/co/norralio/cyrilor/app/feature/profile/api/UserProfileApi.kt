package uk.co.norralio.cyrilor.app.feature.profile.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import uk.co.norralio.cyrilor.app.feature.profile.api.model.EditProfilePictureRequest
import uk.co.norralio.cyrilor.app.feature.profile.api.model.EditProfileRequest
import uk.co.norralio.cyrilor.app.feature.profile.api.model.ProfileResponse

/**
 * Retrofit view of the signed-in user's profile: its details, names and picture. The calls without a
 * [Response] throw on a failed request.
 */
interface UserProfileApi {

    @GET("user-account-api/v1/me/profile")
    suspend fun getProfile(): Response<ProfileResponse>

    @PUT("user-account-api/v1/me/profile")
    suspend fun editProfile(@Body request: EditProfileRequest)

    @PUT("user-account-api/v1/me/profile/picture")
    suspend fun editProfilePicture(@Body request: EditProfilePictureRequest)

    @DELETE("user-account-api/v1/me/profile/picture")
    suspend fun deleteProfilePicture()
}
