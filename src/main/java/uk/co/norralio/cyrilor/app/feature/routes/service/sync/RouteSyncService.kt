package uk.co.norralio.cyrilor.app.feature.routes.service.sync

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.WorkQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.route.constant.WorkManagerConstants
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCache
import uk.co.norralio.route.sync.RouteSync
import uk.co.norralio.route.worker.upload.UploadRequestBuilder
import uk.co.norralio.route.worker.upload.worker.WorkerType

/** Keeps the user's routes in step with the server through the route library's background work. */
class RouteSyncService(
    private val workManager: WorkManager,
    private val routesDao: RoutesDaoWithMemoryCache,
    private val uploadRequestBuilder: UploadRequestBuilder,
) : RouteSync {

    private val tags = listOf(
        WorkManagerConstants.Tag.UPLOAD_ROUTE_TAG,
        WorkManagerConstants.Tag.DOWNLOAD_ROUTE_TAG,
        WorkManagerConstants.Tag.REMOVE_ROUTE_TAG,
        WorkManagerConstants.Tag.UPDATE_BOOKMARK_TAG,
    )

    /** Sends the stored routes that have not reached the server yet (made on the device); a route already queued keeps its work. */
    override fun sync() {
        routesDao.getAllRoutes().filter { it.serverId == null }.mapNotNull { it.id }.forEach { id ->
            workManager.enqueueUniqueWork(id.toString(), ExistingWorkPolicy.KEEP, uploadRequestBuilder.prepareUploadRequest(id, WorkerType.CREATE))
        }
    }

    /** Whether routes are being sent, fetched (the followed routes too) or removed, again whenever that changes. */
    fun isSyncInProgressFlow(): Flow<Boolean> =
        workManager.getWorkInfosFlow(WorkQuery.fromTags(tags + WorkManagerConstants.Tag.DOWNLOAD_FOLLOWED_ROUTES_TAG))
            .map { works -> works.any { !it.state.isFinished } }

    /** Cancels the queued and running uploads, downloads, removals and bookmark updates of routes. */
    fun cancel() {
        tags.forEach { workManager.cancelAllWorkByTag(it) }
    }
}
