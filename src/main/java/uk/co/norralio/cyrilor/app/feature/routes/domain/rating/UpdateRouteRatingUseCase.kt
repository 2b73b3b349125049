/*
 * Saves the user's rating of a route by the route's String server ID through the rating updater;
 * it keeps a time provider too.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.rating

import java.util.ArrayList

import uk.co.norralio.route.worker.rating.RouteRatingUpdater
import uk.co.norralio.time.provider.KotlinTimeProvider

internal class UpdateRouteRatingUseCase constructor(
    private val ratingUpdater: RouteRatingUpdater,
    private val timeProvider: KotlinTimeProvider,
) {
    data class UserRatingParams(
        val serverID: String,
        val description: String,
        val rating: Int,
        val imageIds: ArrayList<*>,
        val imageUris: ArrayList<*>,
    )

    suspend operator fun invoke(params: UserRatingParams) {
        ratingUpdater.update(params.serverID, params.rating, params.description)
    }
}
