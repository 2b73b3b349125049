/*
 * Turns a typed phrase into place results from the search API and tags each with LOCATION_SEARCH;
 * the query's location, when present, goes along to the API.
 */
package uk.co.norralio.search.provider.location

import uk.co.norralio.search.api.SearchApi
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.search.LocationSearchQuery
import uk.co.norralio.search.provider.Provider
import uk.co.norralio.search.provider.ProviderType

/**
 * Places from the search API; a blank phrase asks nothing.
 */
class LocationSearchProvider(private val api: SearchApi) : Provider {
    override suspend fun search(query: LocationSearchQuery): List<LocationSearchResult> {
        if (query.phrase.isBlank()) return emptyList()
        // Surrounding spaces are trimmed before the call, and a missing location sends null for
        // both coordinates.
        return api.searchLocations(query.phrase.trim(), query.location?.latitude, query.location?.longitude)
            .map { it.toSearchResult(ProviderType.LOCATION_SEARCH) }
    }
}
