/*
 * Looks up the stored rating for a route through the repository and converts it to the domain
 * UserRouteRating model; when the repository has no rating, null passes through unconverted.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity.domain

import javax.inject.Inject
import uk.co.norralio.model.route.UserRouteRating
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.repository.rating.RatingRepository

class GetRouteRatingUseCase @Inject constructor(
    private val ratingRepository: RatingRepository
): ParametrizedUseCase<UserRouteRating?, Long> {
    override suspend fun execute(routeId: Long): UserRouteRating? {
        return ratingRepository.getRating(routeId)?.let { routeRating -> routeRating.toDomain() }
    }
}
