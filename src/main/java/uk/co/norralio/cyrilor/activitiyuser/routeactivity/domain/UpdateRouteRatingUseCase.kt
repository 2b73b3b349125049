/*
 * Saves a user's route rating by mapping the domain UserRouteRating into a RatingRequest and
 * passing it with the route id to RatingSaver; the use case returns nothing, so callers get no
 * result from the save.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity.domain

import javax.inject.Inject
import uk.co.norralio.model.route.UserRouteRating
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.route.model.api.v3.rating.RatingRequest
import uk.co.norralio.route.model.mapper.toRemote
import uk.co.norralio.route.worker.rating.RatingSaver

class UpdateRouteRatingUseCase @Inject constructor(
    private val ratingSaver: RatingSaver
) : ParametrizedUseCase<Unit, UpdateRouteRatingUseCase.UserRatingParams> {

    override suspend fun execute(params: UserRatingParams) {
        ratingSaver.saveRating(
            routeId = params.routeID,
            rating = RatingRequest(
                rating = params.userRouteRating.rating,
                review = params.userRouteRating.review,
                tags = params.userRouteRating.tags?.toRemote(),
            )
        )
    }

    data class UserRatingParams(
        val routeID: Long,
        val userRouteRating: UserRouteRating
    )
}
