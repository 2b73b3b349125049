package uk.co.norralio.cyrilor.app.feature.routes.domain.review

import kotlinx.coroutines.flow.first
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.model.media.Associations
import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.model.review.TargetType as ReviewTargetType
import uk.co.norralio.ratings.api.v4.RatingApiV4
import uk.co.norralio.review.model.mapper.toMediaResponses
import uk.co.norralio.route.model.api.v3.rating.TargetType
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository

/**
 * One page of the photos of the route stored under [Params.routeId] (its own and its reviews'), as
 * the ratings service lists them by the route's server id.
 */
class GetRouteMediaUseCase(
    private val routeMetadataRepository: FlowRouteMetadataRepository,
    private val ratingApi: RatingApiV4,
) : ParametrizedUseCase<GetRouteMediaUseCase.Response, GetRouteMediaUseCase.Params> {

    data class Params(val routeId: Long, val page: Int, val pageSize: Int)

    data class Response(val media: List<MediaResponse>)

    override suspend fun execute(params: Params): Response {
        val serverId = requireNotNull(routeMetadataRepository.getRouteByIdFlow(params.routeId).first()?.serverId) {
            "Route ${params.routeId} has no server id"
        }
        val response = ratingApi.getMedia(serverId, TargetType.ROUTE.type, params.page, params.pageSize)
        val page = response.body() ?: error("Cannot load the photos of route $serverId, code = ${response.code()}")
        // the photos listed for the route belong to it where the service names no target
        return Response(page.content.toMediaResponses().map { it.copy(associations = it.associations ?: Associations(ReviewTargetType.ROUTE, serverId)) })
    }
}
