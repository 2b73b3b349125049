/*
 * Fetches ratings from the rating service. The caller's id is first turned into a server id
 * through the worker helper and the local route repository. Reviews skip that step, and the
 * request goes to the service unchanged.
 */
package uk.co.norralio.route.repository.rating

import uk.co.norralio.route.api.v1.rating.RatingService
import uk.co.norralio.route.model.api.v3.rating.RatingResponse
import uk.co.norralio.route.model.api.v3.rating.RatingSummaryResponse
import uk.co.norralio.route.model.api.v3.rating.ReviewRequest
import uk.co.norralio.route.model.api.v3.rating.ReviewResponse
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository
import uk.co.norralio.route.worker.RouteWorkerHelper

class RatingRepositoryImpl(
    private val ratingService: RatingService,
    private val localRepository: LocalRouteRepository,
    private val workerHelper: RouteWorkerHelper
) : RatingRepository {

    override suspend fun getRating(id: Long): RatingResponse? {
        // If no server id is found for the id, the service is never called and null is returned.
        return workerHelper.getServerId(id, localRepository)
            ?.let { serverId ->
                ratingService.getRating(serverId)
            }
    }

    override suspend fun getRatingSummary(id: Long): RatingSummaryResponse? {
        // Uses the same id mapping as getRating, so an unknown id gives null without calling the
        // service.
        return workerHelper.getServerId(id, localRepository)
            ?.let { serverId ->
                ratingService.getRatingSummary(serverId)
            }
    }

    override suspend fun getReviews(request: ReviewRequest): ReviewResponse {
        // The request is passed on as given, with no id mapping.
        return ratingService.getReviews(request)
    }
}
