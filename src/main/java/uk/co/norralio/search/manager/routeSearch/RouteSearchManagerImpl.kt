package uk.co.norralio.search.manager.routeSearch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.result.SearchResult
import uk.co.norralio.search.model.search.RouteSearchQuery
import uk.co.norralio.search.model.search.SearchQuery
import uk.co.norralio.search.provider.Provider
import uk.co.norralio.search.provider.recents.RecentsProvider

internal class RouteSearchManagerImpl(
    private val recentsProvider: RecentsProvider,
    private val providers: List<Provider>,
) : RouteSearchManager, CoroutineScope {

    private val job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = job

    /**
     * replay = 1 lets a late collector still receive the latest query.
     */
    private val queryFlow: MutableSharedFlow<RouteSearchQuery> = MutableSharedFlow(replay = 1)

    init {
        job.ensureActive()
    }

    override val resultFlow: Flow<List<RouteSearchResult>> =
        runBlocking(job) {
            // mapLatest cancels the searches still running for the previous query as soon as a new
            // one arrives, so only the newest query's results are emitted.
            queryFlow.mapLatest { query ->
                try { coroutineScope {
                    // All providers are searched concurrently. If any one fails, coroutineScope
                    // cancels the others and the failure ends this query's search (it finds nothing). At most 25
                    // results are kept, those whose provider sorts highest first.
                    val queryResults = providers.map { provider ->
                        async { provider.search(query) }
                    }.awaitAll()
                        .flatten()
                        .sortedByDescending { it.provider }
                        .take(25)

                    // The query is paired with its results so the next step can test the phrase.
                    query to queryResults
                } } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed query finds nothing; the next query is searched again.
                    query to emptyList<RouteSearchResult>()
                }
            }
        }.mapLatest { (query, results) ->
            // Fall back to recent results when the phrase is blank and nothing was found
            if (query.phrase.isBlank() && results.isEmpty()) {
                return@mapLatest recentsProvider.search(query)
            }
            return@mapLatest results
        }

    /**
     * Any query that is not a RouteSearchQuery throws ClassCastException here.
     */
    override suspend fun emitQuery(query: SearchQuery) = queryFlow.emit(query as RouteSearchQuery)

    override suspend fun saveResult(result: SearchResult) = recentsProvider.save(result as RouteSearchResult)
}
