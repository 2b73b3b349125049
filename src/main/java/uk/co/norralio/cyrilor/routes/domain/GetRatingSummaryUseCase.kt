/*
 * Fetches the rating summary for the given id from the rating repository.
 */
package uk.co.norralio.cyrilor.routes.domain

import javax.inject.Inject
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.route.model.api.v3.rating.RatingSummaryResponse
import uk.co.norralio.route.repository.rating.RatingRepository

class GetRatingSummaryUseCase @Inject constructor(
    private val ratingRepository: RatingRepository
) : ParametrizedUseCase<RatingSummaryResponse, Long> {

    /**
     * A null result from the repository is thrown as a generic Exception, so callers must catch it
     * instead of checking for null.
     */
    override suspend fun execute(params: Long): RatingSummaryResponse =
        ratingRepository.getRatingSummary(params) ?: throw Exception("No rating summary found")
}
