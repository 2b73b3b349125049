/*
 * Builds one shared RatingRepositoryImpl on first use from the other injectors' instances, then
 * returns that same instance on every call.
 */
package uk.co.norralio.route.repository.rating

import android.content.Context
import uk.co.norralio.route.api.v1.rating.RatingServiceInjector
import uk.co.norralio.route.repository.route.RouteRepositoryInjector
import uk.co.norralio.route.worker.RouteWorkerHelperInjector

object RatingRepositoryInjector {
    private var repository: RatingRepository? = null

    /**
     * Synchronized so concurrent first calls cannot build two repositories. Later calls ignore
     * their application argument.
     */
    @Synchronized
    fun getInstance(application: Context): RatingRepository {
        if (repository == null) {
            repository = RatingRepositoryImpl(
                RatingServiceInjector.getInstance(),
                RouteRepositoryInjector.getLocalRepository(application),
                RouteWorkerHelperInjector.getInstance()
            )
        }
        // This only narrows the nullable field, which is always set by this point.
        return requireNotNull(repository)
    }
}
