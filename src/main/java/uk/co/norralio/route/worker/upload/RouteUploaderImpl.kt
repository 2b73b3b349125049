/*
 * Saves a route locally through the flow repository. For each local id it emits, the code builds
 * an upload request of the matching worker type, enqueues it and exposes the enqueuer's status
 * flow. Create and update differ only in the repository call and the WorkerType passed.
 */
package uk.co.norralio.route.worker.upload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl
import uk.co.norralio.route.worker.RouteWorkerEnqueuer
import uk.co.norralio.route.worker.upload.worker.WorkerType

internal class RouteUploaderImpl(
    private val flowRouteRepository: FlowRouteRepositoryImpl,
    private val workerEnqueuer: RouteWorkerEnqueuer,
    private val requestBuilder: UploadRequestBuilder,
): RouteUploader {
    override fun create(route: Route): Flow<WorkerStatus> {
        return enqueueUploadRequest(
            routeIdResult = flowRouteRepository.createLocalRoute(route),
            workerType = WorkerType.CREATE
        )
    }

    override fun update(route: Route): Flow<WorkerStatus> {
        return enqueueUploadRequest(
            routeIdResult = flowRouteRepository.updateLocalRoute(route),
            workerType = WorkerType.UPDATE
        )
    }

    private fun enqueueUploadRequest(
        routeIdResult: Flow<Long>,
        workerType: WorkerType,
    ): Flow<WorkerStatus> {
        // flatMapConcat handles emitted ids one at a time, collecting each enqueue flow to
        // completion before the next id's request is built.
        return routeIdResult.flatMapConcat {
            val request = requestBuilder.prepareUploadRequest(it, workerType)
            workerEnqueuer.enqueue(it, request)
        }
    }
}
