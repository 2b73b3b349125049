package uk.co.norralio.cyrilor.app.feature.home.domain.sync

import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.routes.service.sync.RouteSyncService
import uk.co.norralio.trail.core.worker.upload.TrailUploader

class SyncRouteUseCase(
    private val routeSyncService: RouteSyncService,
    private val uploader: TrailUploader,
) : UseCase<Unit> {

    /**
     * An uploader flow that completes without emitting counts as not uploading.
     */
    private suspend fun isUploadInProgress(): Boolean =
        uploader.isUploadInProgressFlow().firstOrNull() ?: false

    override suspend fun execute() {
        // Skips instead of waiting; nothing here retries the route sync later.
        if (isUploadInProgress()) {
            Timber.i("Routes sync is postponed. Uploader is in progress!")
            return
        }
        routeSyncService.sync()
    }
}
