/*
 * Turns submitted queries into a stream of ranked location results. submitQuery pushes each query
 * into a shared flow, and results reads from that flow. For each query, every provider is searched
 * concurrently, and the top 25 merged hits are kept. Results chosen through saveResult go to the
 * recents provider, which also serves empty, blank searches.
 */
package uk.co.norralio.search.manager.locationSearch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapLatest
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.SearchResult
import uk.co.norralio.search.model.search.LocationSearchQuery
import uk.co.norralio.search.model.search.SearchQuery
import uk.co.norralio.search.provider.Provider
import uk.co.norralio.search.provider.recents.RecentsProvider

class LocationSearchManagerImpl(
    private val recentsProvider: RecentsProvider,
    private val providers: List<@JvmSuppressWildcards Provider>
): LocationSearchManager, CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job

    init {
        job.ensureActive()
    }

    /**
     * replay = 1 means a collector that subscribes later still receives the most recent query.
     */
    private val queries = MutableSharedFlow<LocationSearchQuery>(replay = 1)

    /**
     * runBlocking only assembles the flow operators here; no search runs until something collects
     * results.
     */
    override val results: Flow<List<LocationSearchResult>> = runBlocking(job) {
        queries
            .mapLatest { query ->
                coroutineScope {
                    providers
                        .map { provider ->
                            async {
                                // coroutineScope waits for every provider's async search, and a
                                // failure in any one of them cancels the rest.
                                provider.search(query)
                            }
                        }
                        .awaitAll()
                        .flatten()
                        .sortedByDescending { it.provider }
                        .take(25)
                        .let { results ->
                            query to results
                        }
                }
            }
    }
        // A blank phrase with no results falls back to the recent searches
        .mapLatest { (query, results) ->
            if (query.phrase.isNotBlank() || results.isNotEmpty()) {
                // For example, phrase "x" with 0 hits yields an empty list, while a blank phrase
                // with 0 hits goes to recents.
                results
            } else {
                recentsProvider.search(query)
            }
        }

    override suspend fun submitQuery(query: SearchQuery) {
        // Any SearchQuery that is not a LocationSearchQuery throws ClassCastException here.
        queries.emit(query as LocationSearchQuery)
    }

    override suspend fun saveResult(result: SearchResult) {
        recentsProvider.save(result as LocationSearchResult)
    }
}
