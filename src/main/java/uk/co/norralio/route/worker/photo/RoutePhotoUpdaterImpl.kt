/*
 * Starts route photo updates as chained WorkManager jobs and reports their progress as flows.
 * update builds the server request, uploads any local media first when there are some, then
 * enqueues the chain. It returns the status of the server request. isUploading follows every job
 * carrying the photo update tag.
 */
package uk.co.norralio.route.worker.photo

import androidx.work.ExistingWorkPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.media.model.Media
import uk.co.norralio.media.worker.MediaUploader
import uk.co.norralio.route.worker.photo.worker.model.RouteMediaType
import uk.co.norralio.route.worker.photo.worker.model.RoutePhotoUpdateRequest
import uk.co.norralio.trail.core.extension.flow
import uk.co.norralio.trail.core.extension.isUploading
import uk.co.norralio.trail.core.worker.status.WorkStatus
import uk.co.norralio.trail.core.worker.util.WorkerEnqueuer

internal class RoutePhotoUpdaterImpl(
    private val enqueuer: WorkerEnqueuer,
    private val mediaUploader: MediaUploader,
    private val requestBuilder: UpdateRequestBuilder
) : RoutePhotoUpdater {

    override fun isUploading(): Flow<Boolean> {
        // LiveData of all work infos with this tag is turned into a flow and reduced to one
        // Boolean per emission.
        return enqueuer.workManager.getWorkInfosByTagLiveData("update_route_photo_tag")
            .flow
            .map { it.isUploading }
    }

    override fun update(routeId: Long, request: RoutePhotoUpdateRequest): Flow<WorkStatus> {
        val updateRequest = requestBuilder.prepareServerRequest(routeId, request)

        // Only LOCAL media go to the uploader; other media types reach the server only through
        // updateRequest.
        val localMedia = request.media.filter { it.type == RouteMediaType.LOCAL }
        val mediaRequest = localMedia.map { Media(id = it.id, order = it.order) }

        val workContinuation = if (mediaRequest.isEmpty()) {
            // There are no media to upload or re-order
            val routeIdTag = routeId.toString()
            // The route id as text, for example 42 becoming "42", is passed with the REPLACE
            // policy.
            enqueuer.beginUniqueWork(ExistingWorkPolicy.REPLACE, updateRequest, routeIdTag)
        } else {
            // There are media to upload and / or to re-order
            mediaUploader.upload(mediaRequest).then(updateRequest)
        }

        // No work is scheduled until the continuation is enqueued.
        workContinuation.enqueue()

        return enqueuer.observeStatus(updateRequest)
    }
}
