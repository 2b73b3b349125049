package uk.co.norralio.search.manager.routeSearch

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.result.SearchResult
import uk.co.norralio.search.model.search.SearchQuery

/**
 * Searches routes as the user types, and remembers the results the user picks.
 */
interface RouteSearchManager {
    val resultFlow: Flow<List<RouteSearchResult>>

    suspend fun emitQuery(query: SearchQuery)

    suspend fun saveResult(result: SearchResult)
}
