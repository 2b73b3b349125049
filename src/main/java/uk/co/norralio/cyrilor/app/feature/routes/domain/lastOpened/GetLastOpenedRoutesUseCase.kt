/*
 * Streams the most recently opened routes: stored route metadata comes from the downloader's local
 * source, entries with no opened time are dropped, the rest are sorted newest first, capped at 100
 * and mapped to domain routes.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import timber.log.Timber
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.worker.lastOpened.download.LastOpenedRouteDownloader

class GetLastOpenedRoutesUseCase(
    private val lastOpenedRouteDownloader: LastOpenedRouteDownloader
) : UseCase<Flow<List<Route>>> {

    private suspend fun getLocalLastOpened(): Flow<List<RouteMetadata>> {
        // Only a throw while obtaining the flow falls back to a single empty list; errors raised
        // later, while the flow is collected, still reach the collector.
        return try {
            val flow = lastOpenedRouteDownloader.getLocalLastOpened()
            Timber.d("Get last opened routes flow from database")
            flow
        } catch (e: Throwable) {
            Timber.e("Cannot gets local last opened routes, reason = $e")
            flowOf(emptyList<RouteMetadata>())
        }
    }

    override suspend fun execute(): Flow<List<Route>> =
        getLocalLastOpened()
            .map { list ->
                list
                    .filter { it.lastOpenedAt != null }
                    .sortedByDescending { it.lastOpenedAt }
                    .take(100)
            }
            .toDomain()
}
