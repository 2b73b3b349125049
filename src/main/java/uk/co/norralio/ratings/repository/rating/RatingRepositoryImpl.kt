/*
 * Reads ratings through RatingApiV4 and handles failure in two ways. getRatings throws on an
 * unsuccessful page, while the other three methods return the body, or null.
 */
package uk.co.norralio.ratings.repository.rating

import uk.co.norralio.ratings.api.v4.RatingApiV4
import uk.co.norralio.ratings.model.api.v4.rating.RatingResponse
import uk.co.norralio.ratings.model.api.v4.rating.ReviewsCountResponse
import uk.co.norralio.ratings.model.api.v4.rating.TopReviewResponse
import uk.co.norralio.route.model.api.v3.rating.TargetType
import uk.co.norralio.trail.core.model.Page
import uk.co.norralio.trail.core.model.map.Coordinates

class RatingRepositoryImpl(private val api: RatingApiV4) : RatingRepository {

    /** Null when the service does not answer with a count. */
    suspend fun getMyReviewsCount(): ReviewsCountResponse? = api.getMyReviewsCount().body()

    override suspend fun getUserRatings(): List<RatingResponse>? = api.getMyRatings().body()?.content

    override suspend fun getRatings(serverId: String, page: Int, size: Int): Page<RatingResponse> {
        // Ratings are always requested with the ROUTE target type, so serverId must be a route's
        // id.
        val response = api.getRatings(serverId, TargetType.ROUTE.type, page, size)
        // The body is used only on a 2xx response. Otherwise, or when the body is empty,
        // IllegalStateException carries the id and status, e.g. 'ratings of abc: HTTP 503'.
        return checkNotNull(response.body().takeIf { response.isSuccessful }) { "ratings of $serverId: HTTP ${response.code()}" }
    }

    override suspend fun getTopReview(coordinates: Coordinates): TopReviewResponse? =
        api.getTopReview(coordinates.longitude, coordinates.latitude).body()
}
