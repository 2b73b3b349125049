/*
 * Turns one SearchFilter into one SearchRequest, calls RoutesService.search once and returns that
 * response's content. For the distance and ascent sort options, it reorders that content on the
 * device. Unset or empty filter parts become null, so they are left out of the request rather than
 * sent as empty limits.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.discovery

import uk.co.norralio.model.route.RouteCategory
import uk.co.norralio.model.route.RouteType
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.model.route.SortOption
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.model.api.v1.search.ActivityQuery
import uk.co.norralio.route.model.api.v1.search.PageParameters
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.model.api.v1.search.sort.SortBy
import uk.co.norralio.route.model.api.v1.search.sort.SortDirection
import uk.co.norralio.route.model.route.characteristics.Difficulty
import uk.co.norralio.route.model.route.characteristics.Recommendation
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.trail.core.model.mapper.toRemote

/**
 * Finds the routes on the server that match a route filter (distances in metres, durations in
 * seconds). The server orders by popularity; distance and ascent orders are applied to the page
 * found.
 */
class DiscoverRoutesUseCase(
    private val routesService: RoutesService,
) : ParametrizedUseCase<List<RouteMetadata>, DiscoverRoutesUseCase.Params> {

    /**
     * The filter is the only input; distances, durations and rating pass straight through to the
     * request.
     */
    data class Params(val filter: SearchFilter)

    override suspend fun execute(params: Params): List<RouteMetadata> {
        val filter = params.filter
        /**
         * Difficulty.valueOf throws IllegalArgumentException for a key that is not a Difficulty
         * constant name. For looped: routeTypes [CIRCULAR] gives true, any other single type gives
         * false, and [CIRCULAR, CIRCULAR] collapses to [CIRCULAR]. Two different types, or an
         * empty list, give null.
         */
        val request = SearchRequest(
            activityQueries = filter.activityType?.let { listOf(ActivityQuery(activity = it.toRemote())) },
            bounds = filter.bounds?.toRemote(),
            nearPoint = filter.nearPoint?.toRemote(),
            difficulties = filter.difficulties.map { Difficulty.valueOf(it.key) }.ifEmpty { null },
            recommended = if (filter.routeCategory == RouteCategory.RECOMMENDED) listOf(Recommendation.APPROVED) else null,
            // Both route types, or none, put no limit on looped.
            looped = filter.routeTypes.distinct().singleOrNull()?.let { it == RouteType.CIRCULAR },
            organisationIds = filter.organiser.ifEmpty { null },
            minDistance = filter.minDistance,
            maxDistance = filter.maxDistance,
            minDuration = filter.minDuration,
            maxDuration = filter.maxDuration,
            minRating = filter.minRating,
            pageParameters = PageParameters(
                sortOrders = if (filter.sortOption == SortOption.PopularDesc) {
                    // PopularDesc is the only option sent to the server as a sort order.
                    mapOf(SortBy.POPULARITY_SCORE to SortDirection.DESCENDING)
                } else {
                    // Every other option sends no sort order.
                    null
                },
            ),
        )
        /**
         * Only the content list is used; any failure from search propagates to the caller.
         */
        val routes = routesService.search(request).content
        return when (filter.sortOption) {
            // sortedBy is stable, so routes with equal distance or ascent keep the server's
            // relative order.
            SortOption.DistanceAsc -> routes.sortedBy { it.characteristics.distance }
            SortOption.DistanceDesc -> routes.sortedByDescending { it.characteristics.distance }
            SortOption.AscentAsc -> routes.sortedBy { it.characteristics.elevationAscent }
            SortOption.AscentDesc -> routes.sortedByDescending { it.characteristics.elevationAscent }
            // Nearest first is the server's order for a search near a point.
            SortOption.NearestMe, SortOption.PopularDesc -> routes
        }
    }
}
