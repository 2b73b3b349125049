package uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark

import kotlinx.coroutines.flow.first
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository

/** Whether the route stored under a local id is bookmarked; a route not stored is not. */
class BookmarkedStateUseCase(
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository,
) : ParametrizedUseCase<Boolean, Long> {

    override suspend fun execute(params: Long) =
        flowRouteMetadataRepository.getRouteByIdFlow(params).first()?.isBookmarked == true
}
