/*
 * Retrofit endpoints for ratings and moderation reports. Every rating call names its target by a
 * targetId and targetType query pair. RatingService fills targetType with TargetType.ROUTE.type,
 * except in getReviews, where it comes from the ReviewRequest.
 */
package uk.co.norralio.route.api.v1.rating

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import uk.co.norralio.route.model.api.v1.moderation.ReportRequest
import uk.co.norralio.route.model.api.v3.rating.RatingRequest
import uk.co.norralio.route.model.api.v3.rating.RatingResponse
import uk.co.norralio.route.model.api.v3.rating.RatingSummaryResponse
import uk.co.norralio.route.model.api.v3.rating.ReviewResponse

/**
 * The ratings API (the user's rating, summaries, reviews of a target) and the moderation API
 * (reports of content that breaks the rules).
 */
interface RatingApi {

    /**
     * The API key is a per-call header argument, and this is the only endpoint here that takes
     * one.
     */
    @POST("moderation-api/v1/reports")
    suspend fun sendReport(
        @Header("x-api-key") apiKey: String,
        @Body reportRequest: ReportRequest,
    ): Response<ResponseBody>

    /**
     * Reads the signed-in user's own rating; RatingService turns a NotFound failure into null.
     */
    @GET("ratings-api/v3/ratings/me")
    suspend fun getRating(
        @Query("targetId") targetId: String,
        @Query("targetType") targetType: String,
    ): Response<RatingResponse>

    /**
     * Same path and target query as getRating; the body carries the stars, review and tags.
     */
    @PUT("ratings-api/v3/ratings/me")
    suspend fun saveRating(
        @Query("targetId") targetId: String,
        @Query("targetType") targetType: String,
        @Body rating: RatingRequest,
    ): Response<RatingResponse>

    /**
     * RatingService also maps NotFound here to null, meaning no ratings yet.
     */
    @GET("ratings-api/v3/ratings/summary")
    suspend fun getRatingSummary(
        @Query("targetId") targetId: String,
        @Query("targetType") targetType: String,
    ): Response<RatingSummaryResponse>

    /**
     * page and size come unchanged from ReviewRequest, whose defaults are 0 and 20.
     */
    @GET("ratings-api/v3/ratings")
    suspend fun getReviews(
        @Query("targetId") targetId: String,
        @Query("targetType") targetType: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Response<ReviewResponse>
}
