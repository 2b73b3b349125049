/*
 * Defines the input for rating a route by its numeric ID and keeps a rating updater and a time
 * provider.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.rating

import java.util.ArrayList

import uk.co.norralio.route.worker.rating.RouteRatingUpdater
import uk.co.norralio.time.provider.KotlinTimeProvider

internal class AddRouteRatingUseCase constructor(
    private val ratingUpdater: RouteRatingUpdater,
    private val timeProvider: KotlinTimeProvider,
) {
    data class UserRatingParams(
        val routeID: Long,
        val description: String,
        val rating: Int,
        val imageIds: ArrayList<*>,
        val imageUris: ArrayList<*>,
    )
}
