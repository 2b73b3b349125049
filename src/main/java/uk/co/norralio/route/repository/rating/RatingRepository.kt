/*
 * Declares suspending lookups for one item's rating and rating summary, either of which may be
 * null, and for reviews selected by a request, which returns a non-null response.
 */
package uk.co.norralio.route.repository.rating

import uk.co.norralio.route.model.api.v3.rating.RatingResponse
import uk.co.norralio.route.model.api.v3.rating.RatingSummaryResponse
import uk.co.norralio.route.model.api.v3.rating.ReviewRequest
import uk.co.norralio.route.model.api.v3.rating.ReviewResponse

interface RatingRepository {
    suspend fun getRating(id: Long): RatingResponse?

    suspend fun getRatingSummary(id: Long): RatingSummaryResponse?

    suspend fun getReviews(request: ReviewRequest): ReviewResponse
}
