package uk.co.norralio.ratings.api.v4

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import uk.co.norralio.ratings.model.api.v4.rating.ReviewsCountResponse

/**
 * The ratings service's view of the signed-in user's own reviews.
 */
interface RatingApiV4 {
    @GET("ratings-api/v4/ratings/me")
    suspend fun getMyReviewsCount(@Query("size") size: Int = 1): Response<ReviewsCountResponse>
}
