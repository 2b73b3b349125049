/*
 * Sends a review through the ratings API of the stub back-end and reads it back, then maps it into
 * the app's review model. The test registers to get a token, puts the rating with PUT on the v3
 * endpoint for the signed-in user's own rating, then lists ratings for the same target through v4.
 * Plain OkHttp and Gson are used, so only the request and response models and the mappers under
 * test come from the app. Each test starts a new server and stops it afterwards.
 */
package uk.co.norralio.ratings

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.model.review.ReviewType
import uk.co.norralio.ratings.model.api.v4.rating.RatingResponse
import uk.co.norralio.ratings.model.api.v4.rating.UpdateRatingRequest
import uk.co.norralio.review.model.mapper.ReviewMapper
import uk.co.norralio.review.model.mapper.toRatingResponses
import uk.co.norralio.stubserver.BackendServer

/** A review is sent as the ratings v4 request, read back from the back-end replacement and mapped into the app's Review. */
class RatingRoundTripTest {
    private val server = BackendServer().start()
    private val client = OkHttpClient()
    private val gson = Gson()
    private val json = "application/json".toMediaType()

    @After fun stop() = server.shutdown()

    /**
     * Adds the bearer header only when a token is given. It then runs the call and returns the
     * body text, and `use` closes the response.
     */
    private fun call(request: Request.Builder, token: String? = null): String =
        client.newCall(request.apply { token?.let { header("Authorization", "Bearer $it") } }.build()).execute().use { it.body!!.string() }

    @Test
    fun reviewIsSentReadBackAndMapped() {
        // Registration needs no token, and its reply carries the access token used for every later
        // call.
        val login = call(Request.Builder().url(server.url + "auth/register").post("""{"email":"rater@example.org","password":"pw"}""".toRequestBody(json)))
        val token = JsonParser.parseString(login).asJsonObject["accessToken"].asString
        val ratings = server.url + "ratings-api/v4/ratings?targetId=42&targetType=ROUTE"
        // The v4 update request is turned into the body that the v3 PUT expects.
        val sent = UpdateRatingRequest(rating = 4, review = "Steep but worth it", date = 1_700_000_000_000L).toRatingRequest()
        call(Request.Builder().url(server.url + "ratings-api/v3/ratings/me?targetId=42&targetType=ROUTE").put(gson.toJson(sent).toRequestBody(json)), token)

        val page = JsonParser.parseString(call(Request.Builder().url(ratings), token)).asJsonObject
        // The ratings come back as a page whose content array is read with a TypeToken, because a
        // plain class literal can't carry the list's element type.
        val received: List<RatingResponse> = gson.fromJson(page["content"], object : TypeToken<List<RatingResponse>>() {}.type)
        // The API responses are converted into the review module's RatingResponse, and single()
        // requires exactly one rating for the target.
        val review = ReviewMapper.toReview(received.toRatingResponses().single())

        assertEquals(4, review.rating)
        assertEquals("Steep but worth it", review.review)
        assertEquals(1_700_000_000_000L, review.ratingDate)
        // The review has text and no media, so it maps to DESCRIPTION.
        assertEquals(ReviewType.DESCRIPTION, review.type)
    }
}
