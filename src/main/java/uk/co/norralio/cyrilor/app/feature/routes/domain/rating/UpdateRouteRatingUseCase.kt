/*
 * Defines the input for updating a route rating by the route's String server ID and keeps a rating
 * updater and a time provider.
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
}
