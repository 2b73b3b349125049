package uk.co.norralio.cyrilor.app.feature.preferences.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceUpdateRequest
import uk.co.norralio.cyrilor.app.feature.preferences.model.UserPreferences

/** The header the server tags its copy of the preferences with. */
const val OS_ETAG_HEADER = "ETag"

/**
 * The signed-in user's preferences on the server.
 */
interface PreferencesApi {
    /** The preferences, or 304 Not Modified when they still carry [eTag]. */
    @GET(PATH)
    suspend fun getPreferences(@Header("If-None-Match") eTag: String): Response<UserPreferences>

    /** Applies the request's JSON Patch and answers the preferences as they now stand. */
    @PATCH(PATH)
    suspend fun updatePreferences(@Body request: PreferenceUpdateRequest): Response<UserPreferences>

    private companion object {
        const val PATH = "preference-api/v1/users/me/preferences"
    }
}
