package uk.co.norralio.search.provider

import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.search.LocationSearchQuery
import uk.co.norralio.search.model.search.RouteSearchQuery

/**
 * A source of search results; a provider answers the kinds of query it knows and finds nothing
 * for the others.
 */
interface Provider {
    suspend fun search(query: LocationSearchQuery): List<LocationSearchResult> = emptyList()

    suspend fun search(query: RouteSearchQuery): List<RouteSearchResult> = emptyList()
}
