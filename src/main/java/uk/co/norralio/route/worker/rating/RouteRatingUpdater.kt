package uk.co.norralio.route.worker.rating

import uk.co.norralio.route.api.v1.rating.RatingService
import uk.co.norralio.route.model.api.v3.rating.RatingRequest
import uk.co.norralio.route.model.api.v3.rating.RatingResponse

/**
 * Saves the signed-in user's rating of a route, with its review, on the ratings service (a new one
 * or in place of the user's earlier one).
 */
class RouteRatingUpdater(private val ratingService: RatingService) {

    suspend fun update(serverId: String, rating: Int, review: String?): RatingResponse =
        ratingService.saveRating(serverId, RatingRequest(rating = rating, review = review?.takeIf { it.isNotBlank() }))
}
