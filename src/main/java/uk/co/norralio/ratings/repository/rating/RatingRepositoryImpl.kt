package uk.co.norralio.ratings.repository.rating

import uk.co.norralio.ratings.api.v4.RatingApiV4
import uk.co.norralio.ratings.model.api.v4.rating.ReviewsCountResponse

class RatingRepositoryImpl(private val api: RatingApiV4) : RatingRepository {

    /** Null when the service does not answer with a count. */
    suspend fun getMyReviewsCount(): ReviewsCountResponse? = api.getMyReviewsCount().body()
}
