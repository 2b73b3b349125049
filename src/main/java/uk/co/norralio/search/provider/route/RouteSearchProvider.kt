/*
 * Turns a typed phrase into route results from the search API and tags each with ROUTE_SEARCH; a
 * blank phrase returns an empty list without a call.
 */
package uk.co.norralio.search.provider.route

import uk.co.norralio.search.api.SearchApi
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.search.RouteSearchQuery
import uk.co.norralio.search.provider.Provider
import uk.co.norralio.search.provider.ProviderType

/**
 * Public routes from the search API; a blank phrase asks nothing.
 */
class RouteSearchProvider(private val api: SearchApi) : Provider {
    override suspend fun search(query: RouteSearchQuery): List<RouteSearchResult> {
        if (query.phrase.isBlank()) return emptyList()
        // The trimmed phrase goes to the API with the query's coordinates, or with null for both
        // when there is no location.
        return api.searchRoutes(query.phrase.trim(), query.location?.latitude, query.location?.longitude)
            .map { it.toSearchResult(ProviderType.ROUTE_SEARCH) }
    }
}
