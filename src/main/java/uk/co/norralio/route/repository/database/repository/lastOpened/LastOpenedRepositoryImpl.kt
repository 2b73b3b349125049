/*
 * Merges the server's list of last opened routes into the local route store and returns a live
 * view of those routes. Each server entry is matched to a local row by server id. Local-only
 * fields are copied onto the converted server metadata. When a local id exists, the stored open
 * time and view count are raised if the server values are larger; otherwise the merged route is
 * inserted. The collected local ids then select the returned flow.
 */
package uk.co.norralio.route.repository.database.repository.lastOpened

import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import uk.co.norralio.route.api.usage.AppUsageService
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.repository.database.converter.RouteConverter
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCache
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepository

class LastOpenedRepositoryImpl(private val routesDao: RoutesDaoWithMemoryCache,
                               private val appUsageService: AppUsageService,
                               private val localRouteMetadataRepository: LocalRouteMetadataRepository)
    : LastOpenedRepository {

    /**
     * Entries without a serverId are logged and skipped, so the flow can hold fewer routes than
     * the server sent. A null response yields an empty id list.
     */
    override suspend fun downloadLastOpenedRoutes(): Flow<List<RouteMetadata>> {
        val lastOpenedRoutes = appUsageService.getLastOpenedRoutes()
        val ids = mutableListOf<Long>()
        lastOpenedRoutes?.let { routes ->
            routes.forEach { lastOpenedRoute ->
                lastOpenedRoute.route.serverId?.let { serverId ->
                    var localRoutes = localRouteMetadataRepository.getRouteByServerId(serverId)
                    if (localRoutes == null) {
                        // Retry the lookup without the "EU-" prefix
                        val updatedServerId = if (serverId.startsWith("EU-")) {
                            serverId.removePrefix("EU-")
                        } else {
                            serverId
                        }
                        localRoutes = localRouteMetadataRepository.getRouteByServerId(updatedServerId)
                    }
                    // Server data wins for shared fields. Local state such as bookmark, follow and
                    // offline map is kept, because the server payload cannot supply it.
                    val routeService = lastOpenedRoute.route
                    val route = RouteConverter.toRouteMetadata(routeService)
                    if (localRoutes != null) {
                        route.localId = localRoutes.localId
                        route.legacyRouteId = localRoutes.legacyRouteId
                        route.offlineMapId = localRoutes.offlineMapId
                        route.isBookmarked = localRoutes.isBookmarked
                        route.isFollowed = localRoutes.isFollowed
                        // Server capabilities take precedence, and local ones only fill a gap when
                        // the server sent none.
                        if (route.capabilities == null) {
                            route.capabilities = localRoutes.capabilities
                        }
                    }
                    // These go onto the merged object before any insert, so a newly inserted row
                    // already carries the server's open time and count.
                    route.lastOpenedAt = lastOpenedRoute.lastOpenedAt
                    route.viewCount = lastOpenedRoute.viewCount

                    // An existing row is not rewritten from the merged object; it only gets the
                    // two counter updates below. Otherwise insertRoute's returned Long becomes the
                    // id.
                    val id = localRoutes?.localId?.let { routeId ->
                        if (localRoutes != null) {
                            lastOpenedRoute.lastOpenedAt?.let { lastOpenedAt ->
                                if (lastOpenedAt > localRoutes.lastOpenedAt ?: 0L) {
                                    updateLastOpenedTimestamp(routeId, lastOpenedAt) }
                            }
                            lastOpenedRoute.viewCount?.let { viewCount ->
                                if (viewCount > localRoutes.viewCount ?: 0) {
                                    routesDao.updateViewCount(viewCount, routeId)
                                    Timber.d("Update view count to route with id = $routeId in database") }
                            }
                            routeId
                        } else {
                            localRouteMetadataRepository.insertRoute(route)
                        }
                    } ?: localRouteMetadataRepository.insertRoute(route)
                    ids.add(id) }
                    ?: Timber.w("[LastOpened] Last opened route serverId is null!")
            }
        }
        // Ids keep the server's order, with one id per entry that had a serverId.
        return localRouteMetadataRepository.getRoutesByIdsFlow(ids)
    }

    /**
     * Writes unconditionally; the "newer only" check lives in the caller above.
     */
    override fun updateLastOpenedTimestamp(routeId: Long, lastOpenedAt: Long) {
        routesDao.updateLastOpenedAt(routeId, lastOpenedAt)
        Timber.d("Update last opened timestamp to route with id = $routeId in database")
    }
}
