/*
 * Asks the route sync service for a sync only when the trail uploader reports no upload in
 * progress; otherwise it only logs a debug message, and this code schedules no retry.
 */
package uk.co.norralio.cyrilor.home.app.screen.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

import uk.co.norralio.cyrilor.domain.UseCase
import uk.co.norralio.cyrilor.routes.service.RouteSyncService
import uk.co.norralio.route.model.Route
import uk.co.norralio.trail.core.worker.upload.TrailUploader

class SyncRouteUseCase @Inject constructor(
    private val routeSyncService: RouteSyncService,
    private val uploader: TrailUploader<Route>
) : UseCase<Unit> {
    override suspend fun execute() {
        if (isUploadInProgress().not()) {
            routeSyncService.requestSync()
        } else {
            Timber.d("Routes sync is postponed. Uploader is in progress!")
        }
    }

    /**
     * Only the first emitted value counts, and a flow that completes without emitting is treated
     * as not uploading.
     */
    private suspend fun isUploadInProgress() =
        uploader.isUploadInProgress().firstOrNull() ?: false
}
