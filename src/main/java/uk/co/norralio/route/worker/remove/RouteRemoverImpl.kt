/*
 * Removes routes and their files on the IO dispatcher by default. Records are handled through the
 * cached DAO and files through the file repository. Both entry points share one kept test
 * (bookmarked or owned) and one delete step.
 */
package uk.co.norralio.route.worker.remove

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCache
import uk.co.norralio.route.repository.database.model.RouteMetadataEntity
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.repository.core.FileRepository
import uk.co.norralio.trail.core.format.GeoFormat

class RouteRemoverImpl(
    private val routesDao: RoutesDaoWithMemoryCache,
    private val fileMetadataProvider: FileMetadataProvider,
    private val fileRepository: FileRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : RouteRemover {

    override suspend fun removeRoute(routeId: Long, isBookmarking: Boolean) = withContext(dispatcher) {
        val route = routesDao.getRoute(routeId) ?: return@withContext
        // A kept route, or one being bookmarked, only loses its followed flag. The write is
        // skipped when the route is not followed.
        if (isBookmarking || route.isKept()) {
            if (route.followed == true) routesDao.update(route.copy(followed = false))
        } else {
            delete(routeId)
        }
    }

    override suspend fun removeDiscoveredRoutes() = withContext(dispatcher) {
        // Routes without a local id are skipped, because deletion works by id.
        routesDao.getAllRoutes()
            .filter { !it.isKept() && it.followed != true }
            .forEach { route -> route.id?.let { delete(it) } }
    }

    private fun delete(routeId: Long) {
        routesDao.delete(routeId)
        // The file of every GeoFormat is removed, whichever ones the route actually had.
        GeoFormat.values().forEach { fileRepository.removeFile(fileMetadataProvider.getRouteMetadata(routeId, it)) }
        Timber.d("Removed route with id = $routeId")
    }

    /**
     * A null flag or null metadata counts as not kept.
     */
    private fun RouteMetadataEntity.isKept() = bookmarked == true || metadata?.origin?.owned == true
}
