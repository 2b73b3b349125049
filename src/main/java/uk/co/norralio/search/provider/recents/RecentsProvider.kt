/*
 * Keeps recents for location searches and route searches in two separate RecentsService stores,
 * one per kind, and saves a picked result back into the store of its kind.
 */
package uk.co.norralio.search.provider.recents

import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.search.LocationSearchQuery
import uk.co.norralio.search.model.search.RouteSearchQuery
import uk.co.norralio.search.service.recents.RecentsService

/**
 * The recent results of each kind of search, offered while the phrase is blank.
 */
class RecentsProvider(
    private val locationRecents: RecentsService,
    private val routeRecents: RecentsService
) {
    /**
     * The query is not read; every stored entry that is a location result is returned, in the
     * order the store keeps them.
     */
    suspend fun search(query: LocationSearchQuery): List<LocationSearchResult> =
        locationRecents.getRecents().filterIsInstance<LocationSearchResult>()

    /**
     * Same as for locations, but keeps only route results from the route store.
     */
    suspend fun search(query: RouteSearchQuery): List<RouteSearchResult> =
        routeRecents.getRecents().filterIsInstance<RouteSearchResult>()

    suspend fun save(result: LocationSearchResult) = locationRecents.save(result)

    suspend fun save(result: RouteSearchResult) = routeRecents.save(result)
}
