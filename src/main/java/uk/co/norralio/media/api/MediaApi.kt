package uk.co.norralio.media.api

import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit view of the signed-in user's media store: a file posted there becomes one of the
 * user's media, listed beside the ones that [uk.co.norralio.cyrilor.app.feature.profile.api.UserMediaApi] reads.
 */
interface MediaApi {

    @Multipart
    @POST("media-api/v1/me/media")
    suspend fun upload(@Part file: MultipartBody.Part): UploadedMedia

    @DELETE("media-api/v1/me/media/{id}")
    suspend fun delete(@Path("id") id: String)

    /** The stored media, as far as the uploader reads it: its server id. */
    data class UploadedMedia(@SerializedName("id") val id: String)
}
