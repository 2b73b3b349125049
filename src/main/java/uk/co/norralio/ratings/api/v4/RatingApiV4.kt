package uk.co.norralio.ratings.api.v4

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import uk.co.norralio.ratings.model.api.v4.rating.MediaResponse
import uk.co.norralio.ratings.model.api.v4.rating.RatingResponse
import uk.co.norralio.ratings.model.api.v4.rating.ReviewsCountResponse
import uk.co.norralio.ratings.model.api.v4.rating.TopReviewResponse
import uk.co.norralio.trail.core.model.Page

/**
 * The ratings service: the signed-in user's own reviews, and the reviews of a target.
 */
interface RatingApiV4 {
    @GET("ratings-api/v4/ratings/me")
    suspend fun getMyReviewsCount(@Query("size") size: Int = 1): Response<ReviewsCountResponse>

    @GET("ratings-api/v4/ratings/me")
    suspend fun getMyRatings(@Query("page") page: Int = 0, @Query("size") size: Int = 50): Response<Page<RatingResponse>>

    @GET("ratings-api/v4/ratings")
    suspend fun getRatings(
        @Query("targetId") targetId: String,
        @Query("targetType") targetType: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Response<Page<RatingResponse>>

    /** The photos of a target (a route's own and its reviews'), page by page. */
    @GET("ratings-api/v4/media")
    suspend fun getMedia(
        @Query("targetId") targetId: String,
        @Query("targetType") targetType: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Response<Page<MediaResponse>>

    /** The best-rated review of a route around a point, under the collection's title (Home's top review nearby). */
    @GET("ratings-api/v4/collections/top-review")
    suspend fun getTopReview(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
    ): Response<TopReviewResponse>
}
