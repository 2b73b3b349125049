/*
 * Builds the one-time WorkManager request for RoutePhotoUpdateWorker. The route's local id goes in
 * as the helper's id pair. The whole RoutePhotoUpdateRequest is serialized to JSON under
 * REQUEST_KEY, and the worker parses it back with a Parser, so both sides depend on that key and
 * class. Network constraints come from the given helper and the delay from
 * updateBackoffTimeInSeconds, so every request built here shares them.
 */
package uk.co.norralio.route.worker.photo

import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import uk.co.norralio.preferences.Parser
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.worker.RouteWorkerHelper
import uk.co.norralio.route.worker.photo.worker.RoutePhotoUpdateWorker
import uk.co.norralio.route.worker.photo.worker.model.RoutePhotoUpdateRequest

class UpdateRequestBuilder(
    private val configuration: BackoffConfiguration,
    private val parser: Parser,
    private val workerHelper: RouteWorkerHelper,
) {

    /**
     * The server update of route [routeId]'s photos to [request]; it waits for a network and
     * retries with a linear back-off.
     */
    fun prepareServerRequest(routeId: Long, request: RoutePhotoUpdateRequest): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<RoutePhotoUpdateWorker>()
            .setInputData(
                workDataOf(
                    workerHelper.getLocalIdPair(routeId),
                    RoutePhotoUpdateWorker.REQUEST_KEY to parser.toJson(request, RoutePhotoUpdateRequest::class.java),
                )
            )
            .setConstraints(workerHelper.networkConstraints)
            .addTag("update_route_photo_tag")
            .setBackoffCriteria(BackoffPolicy.LINEAR, configuration.updateBackoffTimeInSeconds, TimeUnit.SECONDS)
            .build()
}
