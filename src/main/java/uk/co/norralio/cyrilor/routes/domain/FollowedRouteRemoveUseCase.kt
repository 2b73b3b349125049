package uk.co.norralio.cyrilor.routes.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.myactivities.domain.ActivitiesUseCase
import uk.co.norralio.route.worker.remove.RouteRemover

/**
 * Use case to remove followed routes
 *
 * the route is only removed when exactly one activity
 * references its local id
 */
class FollowedRouteRemoveUseCase @Inject constructor(
    private val getActivitiesUseCase: ActivitiesUseCase,
    private val routeRemover: RouteRemover,
) : ParametrizedUseCase<Long, Unit> {

    override suspend fun execute(params: Long) {
        val activityRouteIds = getActivitiesUseCase.execute().first()
            .mapNotNull {
                it.characteristics.routeLocalId
            }
        // Duplicates count separately: two activities sharing params give 2, so the route is kept.
        val hashMatches = activityRouteIds.count { it == params }
        // Zero matches also skips removal, so an unreferenced route is left alone.
        if (hashMatches == 1) {
            routeRemover.removeFollowed(params)
        }
    }
}
