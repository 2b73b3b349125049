package uk.co.norralio.route.worker.lastOpened.download

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.worker.WorkStatus

/**
 * The routes the user opened last: those kept on the device, and the download of the server's list.
 */
interface LastOpenedRouteDownloader {
    suspend fun getLocalLastOpened(): Flow<List<RouteMetadata>>

    suspend fun downloadLastOpenedRoutes(): Flow<WorkStatus>
}
