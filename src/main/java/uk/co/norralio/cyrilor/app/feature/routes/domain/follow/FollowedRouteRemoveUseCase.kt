/*
 * Removes a followed route's stored data once no other activity shares it, by counting how many
 * stored activities refer to the given route local id. It reads the whole activity list as one
 * snapshot. Only when exactly one activity references the route does it ask the route remover to
 * delete it, flagged as not a bookmarking action.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.follow

import kotlinx.coroutines.flow.first
import uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepositoryImpl
import uk.co.norralio.cyrilor.app.feature.activities.domain.load.ActivitiesUseCase
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.wearcommon.model.mapper.toDomain
import uk.co.norralio.route.worker.remove.RouteRemover
import uk.co.norralio.route.worker.remove.RouteRemoverImpl

class FollowedRouteRemoveUseCase(
    private val activitiesUseCase: ActivitiesUseCase,
    private val routeRemover: RouteRemover
) : ParametrizedUseCase<Unit, Long> {

    override suspend fun execute(routeLocalId: Long) {
        val activities = (activitiesUseCase.activityMetadataRepository as FlowActivityMetadataRepositoryImpl)
            .localActivityRepository.activitiesDao.observeAll().toDomain().first()
        val routeLocalIds: List<Long> = activities.mapNotNull {
            it.characteristics.routeLocalId
        }
        // A count of zero also leaves the route in place, as does a count of two or more.
        if (routeLocalIds.count { it == routeLocalId } == 1) {
            // if this is the only activity using this route, remove the route
            (routeRemover as RouteRemoverImpl).removeRoute(routeLocalId, isBookmarking = false)
        }
    }
}
