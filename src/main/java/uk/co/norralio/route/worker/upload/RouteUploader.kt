package uk.co.norralio.route.worker.upload

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.route.model.Route

/**
 * Stores a route on the device and sends it to the server in the background.
 */
interface RouteUploader {

    fun create(route: Route): Flow<WorkerStatus>

    fun update(route: Route): Flow<WorkerStatus>
}
