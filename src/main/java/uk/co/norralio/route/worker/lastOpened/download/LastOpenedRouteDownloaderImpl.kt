/*
 * Serves the routes stored on the device as a flow. It also starts DownloadLastOpenedWorker as
 * unique work and maps WorkManager's info for that unique name into WorkStatus values.
 */
package uk.co.norralio.route.worker.lastOpened.download

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepository
import uk.co.norralio.route.worker.WorkStatus
import uk.co.norralio.route.worker.toWorkStatus
import uk.co.norralio.trail.core.worker.util.WorkerEnqueuer
import uk.co.norralio.trail.core.worker.util.WorkerHelper

internal class LastOpenedRouteDownloaderImpl(
    private val workerEnqueuer: WorkerEnqueuer,
    private val localRouteMetadataRepository: LocalRouteMetadataRepository
) : LastOpenedRouteDownloader {

    /** The stored routes; those never opened carry no lastOpenedAt. */
    override suspend fun getLocalLastOpened(): Flow<List<RouteMetadata>> =
        localRouteMetadataRepository.getAllRoutesFlow()

    /** Starts the download of the server's list once at a time, and follows that work's state. */
    override suspend fun downloadLastOpenedRoutes(): Flow<WorkStatus> {
        val request = OneTimeWorkRequestBuilder<DownloadLastOpenedWorker>()
            .setConstraints(WorkerHelper.defaultConstraints())
            .addTag("download_last_opened_routes_tag")
            .build()
        // KEEP leaves a queued or running download alone, so repeated calls join the existing work
        // instead of starting another.
        workerEnqueuer.beginUniqueWork(ExistingWorkPolicy.KEEP, request, "download_last_opened_routes").enqueue()
        // The name must match the one enqueued above. Only the first WorkInfo is used. An empty
        // list gives null, and filterNotNull drops it, so the flow emits only once a work entry
        // exists.
        return workerEnqueuer.workManager.getWorkInfosForUniqueWorkFlow("download_last_opened_routes")
            .map { it.firstOrNull() }
            .filterNotNull()
            .map { it.toWorkStatus() }
    }
}
