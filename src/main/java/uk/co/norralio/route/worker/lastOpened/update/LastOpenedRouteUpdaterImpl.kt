/*
 * Schedules the recording of a route open. A local database write is always queued, and a server
 * update follows only when a work name can be found for the route. Both requests carry the same
 * timestamp, so the local and server values match.
 */
package uk.co.norralio.route.worker.lastOpened.update

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository
import uk.co.norralio.route.worker.RouteWorkerHelper
import uk.co.norralio.trail.core.worker.util.WorkerEnqueuer
import uk.co.norralio.trail.core.worker.util.WorkerHelper

internal class LastOpenedRouteUpdaterImpl(
    private val workerEnqueuer: WorkerEnqueuer,
    private val localRouteRepository: LocalRouteRepository,
    configuration: BackoffConfiguration,
    private val routeWorkerHelper: RouteWorkerHelper = RouteWorkerHelper(
        configuration = configuration
    )
) : LastOpenedRouteUpdater {

    override suspend fun updateLastOpened(routeId: Long, timestamp: Long?) {
        // A null timestamp means now, read once so both requests get the same value.
        val updateTimestamp = timestamp ?: System.currentTimeMillis()
        val workName =
            RouteWorkerHelper.updateLastOpenedWorkName(routeId, localRouteRepository)
        // The name is unique per route id (route 7 gives update_last_opened_routes7), so updates
        // for different routes never replace each other.
        val localWorkName = "update_last_opened_routes$routeId"
        // save to local database first
        val localWorkRequest = OneTimeWorkRequestBuilder<LocalLastOpenedWorker>().setInputData(
            workDataOf(
                routeWorkerHelper.workerHelper.idPair(routeId),
                routeWorkerHelper.timestampPair(updateTimestamp)
            )
        ).addTag("update_last_opened_route_tag")
            .build()
        // KEEP leaves any pending work with this name in place and ignores the new request, so an
        // update that arrives while one for the same route is still queued is dropped.
        val localRequest = workerEnqueuer.beginUniqueWork(
            ExistingWorkPolicy.KEEP,
            localWorkRequest,
            localWorkName
        )
        // save to DB and server if a route id was found, otherwise only save to local DB
        val workRequest = workName
            ?.let {
                // The resolved name is passed under the server id key. The request waits for the
                // default constraints and retries on a linear 60-second backoff.
                OneTimeWorkRequestBuilder<ServerLastOpenedWorker>().setInputData(
                    workDataOf(
                        routeWorkerHelper.workerHelper.serverIdKey.key to it,
                        routeWorkerHelper.timestampPair(updateTimestamp)
                    )
                ).setConstraints(WorkerHelper.defaultConstraints())
                    .addTag("update_last_opened_route_tag")
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 60L, TimeUnit.SECONDS)
                    .build()
            }

        // Chaining with then makes the server request depend on the local one.
        if (workRequest != null) {
            localRequest.then(workRequest).enqueue()
        } else {
            localRequest.enqueue()
        }
    }
}
