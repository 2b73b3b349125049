/*
 * Reads the local route id and the create-or-update type from its input. It loads the route once,
 * writes it as GeoJSON and sends it. CREATE stores the server id the service returns on the local
 * route. UPDATE hands the route id and GeoJSON to the route repository. The route id goes on as
 * output for chained work.
 */
package uk.co.norralio.route.worker.upload.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.flow.first
import timber.log.Timber
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.route.repository.route.flow.FlowRouteRepository
import uk.co.norralio.route.worker.RouteWorkerKey

/**
 * Sends a stored route to the server as GeoJSON: a new route is created there and its server id
 * stored with it, a known one is replaced.
 */
class UploadWorker(
    context: Context,
    parameters: WorkerParameters,
    private val flowRouteRepository: FlowRouteRepository,
    private val routeRepository: RouteRepository,
    private val routesService: RoutesService,
    private val backoffConfiguration: BackoffConfiguration,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val routeId = inputData.getLong(RouteWorkerKey.instance.routeIdKey, NO_ROUTE_ID)
        // A missing type string, or one that getWorkerType turns into null, fails the work without
        // retrying.
        val workerType = inputData.getString(WORKER_TYPE_KEY)?.let { WorkerType.getWorkerType(it) }
        if (routeId == NO_ROUTE_ID || workerType == null) return Result.failure()
        return try {
            // first() takes only the current value, so the route is not observed any further. A
            // null means the route was deleted.
            val route = flowRouteRepository.getRoute(routeId).first() ?: return Result.failure()
            val geoJson = routeRepository.writeGeoJson(route)
            when (workerType) {
                WorkerType.CREATE -> {
                    val created = routesService.createGeoJson(geoJson)
                    // Only serverId changes on the stored copy; every other field is the route as
                    // it was loaded.
                    routeRepository.updateLocalRoute(route.copy(serverId = created.serverId))
                }
                WorkerType.UPDATE -> routeRepository.update(routeId, geoJson)
            }
            Result.success(workDataOf(RouteWorkerKey.instance.routeIdKey to routeId))
        } catch (error: Exception) {
            Timber.e(error, "Cannot upload route $routeId")
            // With a limit of 3, attempts 0 to 2 retry and attempt 3 fails.
            if (runAttemptCount < backoffConfiguration.maximumRetryAttempts) Result.retry() else Result.failure()
        }
    }

    companion object {
        const val WORKER_TYPE_KEY = "upload_worker_type_key"
        private const val NO_ROUTE_ID = -1L
    }
}
