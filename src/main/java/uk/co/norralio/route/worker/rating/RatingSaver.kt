package uk.co.norralio.route.worker.rating

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import uk.co.norralio.route.model.api.v3.rating.RatingRequest
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository
import uk.co.norralio.route.worker.RouteWorkerHelper
import uk.co.norralio.route.worker.RouteWorkerKey
import uk.co.norralio.route.worker.rating.worker.RatingSaveWorker

/**
 * Saves the user's rating of a stored route: keeps the rating in [store] and enqueues
 * [RatingSaveWorker], which sends it by the route's server id once a network is there.
 */
class RatingSaver(
    private val localRepository: LocalRouteRepository,
    private val store: SharedPreferencesRatingStore,
    private val workManager: WorkManager,
    private val workerHelper: RouteWorkerHelper = RouteWorkerHelper(),
) {
    fun saveRating(routeId: Long, rating: RatingRequest) {
        val serverId = requireNotNull(workerHelper.getServerId(routeId, localRepository)) { "Route $routeId has no server id to rate it by" }
        store.saveRatingRequest(rating)
        val request = OneTimeWorkRequestBuilder<RatingSaveWorker>()
            .setInputData(workDataOf(RouteWorkerKey.instance.serverRouteIdKey to serverId))
            .setConstraints(workerHelper.networkConstraints)
            .build()
        workManager.enqueueUniqueWork("save_rating_$serverId", ExistingWorkPolicy.REPLACE, request)
    }
}
