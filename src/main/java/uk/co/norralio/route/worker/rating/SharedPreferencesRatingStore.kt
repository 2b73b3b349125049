package uk.co.norralio.route.worker.rating

import android.content.SharedPreferences
import com.google.gson.Gson
import uk.co.norralio.route.model.api.v3.rating.RatingRequest

/**
 * Keeps the rating waiting to be sent by RatingSaveWorker, which takes no more than ids in its input.
 */
class SharedPreferencesRatingStore(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) {
    fun saveRatingRequest(request: RatingRequest) {
        preferences.edit().putString(RATING_REQUEST_KEY, gson.toJson(request)).apply()
    }

    fun getRatingRequest(): RatingRequest =
        gson.fromJson(requireNotNull(preferences.getString(RATING_REQUEST_KEY, null)) { "No rating to send" }, RatingRequest::class.java)

    private companion object {
        const val RATING_REQUEST_KEY = "rating_request_key"
    }
}
