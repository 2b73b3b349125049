package uk.co.norralio.search.manager.locationSearch

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.SearchResult
import uk.co.norralio.search.model.search.SearchQuery

/**
 * Searches places as the user types, and remembers the results the user picks.
 */
interface LocationSearchManager {
    val results: Flow<List<LocationSearchResult>>

    suspend fun submitQuery(query: SearchQuery)

    suspend fun saveResult(result: SearchResult)
}
