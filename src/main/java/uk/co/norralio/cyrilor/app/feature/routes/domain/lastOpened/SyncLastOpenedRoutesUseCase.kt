/*
 * Exposes the downloader's sync of last opened routes as a use case, passing its stream of work
 * status updates back to the caller unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.route.worker.lastOpened.download.LastOpenedRouteDownloader
import uk.co.norralio.route.worker.WorkStatus

class SyncLastOpenedRoutesUseCase (
    private val lastOpenedRouteDownloader: LastOpenedRouteDownloader
) : UseCase<Flow<WorkStatus>> {

    override suspend fun execute(): Flow<WorkStatus> {
        return lastOpenedRouteDownloader.downloadLastOpenedRoutes()
    }

}
