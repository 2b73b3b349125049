/*
 * Records a bookmark change on the device and schedules the server sync for it. add and remove
 * both go through update, which runs on the IO dispatcher by default. update reads the route
 * through the cached DAO and writes the new flag and timestamp. Only then, and only for a route
 * with a server id, does it build a network-bound BookmarkWorker request with linear back-off.
 */
package uk.co.norralio.route.worker.bookmark

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.constant.WorkManagerConstants
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCache
import uk.co.norralio.route.worker.RouteWorkerHelper
import uk.co.norralio.route.worker.RouteWorkerKey

/**
 * Sets the stored route's bookmark (and the time it was set) in the database, then, for a route
 * the server knows, enqueues the work that tells the server. The latest change of a route wins.
 */
internal class BookmarkUpdaterImpl(
    private val routesDao: RoutesDaoWithMemoryCache,
    private val workManager: WorkManager,
    private val configuration: BackoffConfiguration,
    private val workerHelper: RouteWorkerHelper = RouteWorkerHelper(configuration),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BookmarkUpdater {

    override suspend fun add(routeId: Long) = update(routeId, bookmarked = true)

    override suspend fun remove(routeId: Long) = update(routeId, bookmarked = false)

    private suspend fun update(routeId: Long, bookmarked: Boolean): Unit = withContext(dispatcher) {
        // A route not stored on the device is ignored: nothing is written and nothing is enqueued.
        val route = routesDao.getRoute(routeId) ?: return@withContext
        // Adding stamps the current wall-clock time, and removing clears bookmarkedAt to null.
        routesDao.update(route.copy(bookmarked = bookmarked, bookmarkedAt = if (bookmarked) System.currentTimeMillis() else null))
        // A route never uploaded has no server id, so its change stays local. serverId is read
        // from the route as it was fetched, before the copy.
        val serverId = route.serverId ?: return@withContext
        val request = OneTimeWorkRequestBuilder<BookmarkWorker>()
            .setInputData(workDataOf(RouteWorkerKey.instance.serverRouteIdKey to serverId, BookmarkWorker.BOOKMARKED_KEY to bookmarked))
            .setConstraints(workerHelper.networkConstraints)
            .addTag(WorkManagerConstants.Tag.UPDATE_BOOKMARK_TAG)
            .setBackoffCriteria(BackoffPolicy.LINEAR, configuration.bookmarkBackoffTimeInSeconds, TimeUnit.SECONDS)
            .build()
        // For server id 42 the name is update_bookmark_42. REPLACE cancels a still-pending request
        // under that name, so add then remove in quick succession sends only the removal.
        workManager.enqueueUniqueWork("update_bookmark_$serverId", ExistingWorkPolicy.REPLACE, request)
    }
}
