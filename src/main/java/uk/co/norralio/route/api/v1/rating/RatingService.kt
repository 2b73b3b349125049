package uk.co.norralio.route.api.v1.rating

import uk.co.norralio.route.exception.RouteApiException
import uk.co.norralio.route.model.api.v3.rating.RatingRequest
import uk.co.norralio.route.model.api.v3.rating.RatingResponse
import uk.co.norralio.route.model.api.v3.rating.RatingSummaryResponse
import uk.co.norralio.route.model.api.v3.rating.ReviewRequest
import uk.co.norralio.route.model.api.v3.rating.ReviewResponse
import uk.co.norralio.route.model.api.v3.rating.TargetType
import uk.co.norralio.trail.core.api.ResponseExtractor

/**
 * Ratings of routes by their server id: the user's own, the summary of all, the reviews page by page.
 */
class RatingService(
    private val ratingApi: RatingApi,
    private val responseExtractor: ResponseExtractor,
) {
    /**
     * Null when the user has not rated the route.
     */
    suspend fun getRating(serverId: String): RatingResponse? =
        orNullWhenNotFound { responseExtractor.extractModel(ratingApi.getRating(serverId, TargetType.ROUTE.type)) }

    /**
     * Null when the route has no ratings yet.
     */
    suspend fun getRatingSummary(serverId: String): RatingSummaryResponse? =
        orNullWhenNotFound { responseExtractor.extractModel(ratingApi.getRatingSummary(serverId, TargetType.ROUTE.type)) }

    suspend fun getReviews(request: ReviewRequest): ReviewResponse =
        responseExtractor.extractModel(ratingApi.getReviews(request.targetId, request.targetType.type, request.page, request.size))

    suspend fun saveRating(serverId: String, ratingRequest: RatingRequest): RatingResponse =
        responseExtractor.extractModel(ratingApi.saveRating(serverId, TargetType.ROUTE.type, ratingRequest))

    private inline fun <T> orNullWhenNotFound(call: () -> T): T? =
        try {
            call()
        } catch (notFound: RouteApiException.General.NotFound) {
            null
        }
}
