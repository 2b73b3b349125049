package uk.co.norralio.ratings.repository.rating

import uk.co.norralio.ratings.model.api.v4.rating.RatingResponse
import uk.co.norralio.ratings.model.api.v4.rating.TopReviewResponse
import uk.co.norralio.trail.core.model.map.Coordinates
import uk.co.norralio.trail.core.model.Page

/**
 * The ratings and reviews the signed-in user keeps on the ratings service, and those of a route.
 */
interface RatingRepository {
    /** The signed-in user's ratings, newest first; null when the service does not answer with them. */
    suspend fun getUserRatings(): List<RatingResponse>?

    /** One page of the ratings of the route [serverId], newest first. */
    suspend fun getRatings(serverId: String, page: Int, size: Int): Page<RatingResponse>

    /** The top-rated review of a route near [coordinates]; null when the service has none there. */
    suspend fun getTopReview(coordinates: Coordinates): TopReviewResponse?
}
