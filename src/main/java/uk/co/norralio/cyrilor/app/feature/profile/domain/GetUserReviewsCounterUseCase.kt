/*
 * Returns the number of reviews reported by the rating repository, or null when the repository
 * gives no count.
 */
package uk.co.norralio.cyrilor.app.feature.profile.domain

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.ratings.model.api.v4.rating.ReviewsCountResponse
import uk.co.norralio.ratings.repository.rating.RatingRepository
import uk.co.norralio.ratings.repository.rating.RatingRepositoryImpl

class GetUserReviewsCounterUseCase(
    private val repository: RatingRepository
) : UseCase<Int?> {

    override suspend fun execute(): Int? {
        // The cast requires the injected repository to be a RatingRepositoryImpl; any other
        // RatingRepository throws ClassCastException.
        val reviewsMetaData =  (repository as RatingRepositoryImpl).getMyReviewsCount()
        return if (reviewsMetaData != null) reviewsMetaData.count else null
    }
}
