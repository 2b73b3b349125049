package uk.co.norralio.route.worker.photo

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.route.worker.photo.worker.model.RoutePhotoUpdateRequest
import uk.co.norralio.trail.core.worker.status.WorkStatus

/**
 * Changes the photos of a stored route on the server, uploading the new ones first.
 */
interface RoutePhotoUpdater {

    /** Whether a photo update of any route is still waiting or running. */
    fun isUploading(): Flow<Boolean>

    /** Sends [request] as the photos of route [routeId]; the status is that of the server update. */
    fun update(routeId: Long, request: RoutePhotoUpdateRequest): Flow<WorkStatus>
}
