/*
 * Builds the route's media JSON from the request and from the ids the media upload produced, then
 * sends it as the body of the route update. The request arrives as JSON under REQUEST_KEY.
 * Uploaded ids arrive as a string array under MediaUploadWorker's output key, with each entry a
 * MediaResult JSON. LOCAL items take uploaded ids one by one in request order, so the upload must
 * report its results in that same order.
 */
package uk.co.norralio.route.worker.photo.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import timber.log.Timber
import uk.co.norralio.media.model.MediaResult
import uk.co.norralio.media.worker.MediaUploadWorker
import uk.co.norralio.preferences.Parser
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository
import uk.co.norralio.route.worker.RouteWorkerKey
import uk.co.norralio.route.worker.photo.worker.model.RouteMediaType
import uk.co.norralio.route.worker.photo.worker.model.RoutePhotoUpdateRequest

/**
 * Sends a route's photos to the server: the media it already holds by their ids, and the local
 * files by the ids that the media upload before this work handed on, in the order of the request.
 */
class RoutePhotoUpdateWorker(
    context: Context,
    parameters: WorkerParameters,
    private val localRouteRepository: LocalRouteRepository,
    private val routesService: RoutesService,
    private val parser: Parser,
    private val backoffConfiguration: BackoffConfiguration,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val routeId = inputData.getLong(RouteWorkerKey.instance.routeIdKey, NO_ROUTE_ID)
        val json = inputData.getString(REQUEST_KEY)
        // Retrying cannot repair a missing id or request, so these cases fail at once.
        if (routeId == NO_ROUTE_ID || json == null) return Result.failure()
        // A route not yet uploaded has no server id, and the update fails instead of waiting for
        // one.
        val serverId = localRouteRepository.getServerId(routeId) ?: return Result.failure()
        val request = parser.fromJson(json, RoutePhotoUpdateRequest::class.java)
        // With no upload output the iterator is empty. That works only when the request holds
        // REMOTE items alone.
        val uploaded = inputData.getStringArray(MediaUploadWorker.OUTPUT_KEY).orEmpty()
            .map { parser.fromJson(it, MediaResult::class.java).mediaId }.iterator()
        val media = JsonArray()
        for (item in request.media) {
            val id = if (item.type == RouteMediaType.LOCAL) {
                // The work fails when there are fewer uploaded ids than LOCAL items. For example,
                // two LOCAL items with one upload result stop at the second item.
                if (!uploaded.hasNext()) return Result.failure()
                uploaded.next()
            } else {
                item.id
            }
            // Each entry becomes {"id": ..., "order": ...}, and the body sent below is {"media":
            // [those entries]}.
            media.add(JsonObject().apply { addProperty("id", id); addProperty("order", item.order) })
        }
        return try {
            routesService.updateRoute(serverId, JsonObject().apply { add("media", media) }.toString())
            Result.success(workDataOf(RouteWorkerKey.instance.routeIdKey to routeId))
        } catch (error: Exception) {
            Timber.e(error, "Cannot update photos of route $routeId")
            if (runAttemptCount < backoffConfiguration.maximumRetryAttempts) Result.retry() else Result.failure()
        }
    }

    companion object {
        const val REQUEST_KEY = "route_photo_update_request_key"
        private const val NO_ROUTE_ID = -1L
    }
}
