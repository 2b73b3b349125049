/*
 * Records on the server when a route was last opened, running as a WorkManager coroutine job.
 * doWork reads the route id and timestamp from the input data, calls the usage service, and wraps
 * that call in a flow that emits success. catchAndRetryExp gets the configured retry limit and the
 * current attempt count.
 */
package uk.co.norralio.route.worker.lastOpened.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import uk.co.norralio.route.api.usage.AppUsageInjector
import uk.co.norralio.route.api.usage.AppUsageService
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.extension.getRouteId
import uk.co.norralio.trail.core.extension.catchAndRetryExp
import uk.co.norralio.trail.core.worker.util.getTimeStamp

internal class ServerLastOpenedWorker(
    context: Context,
    parameters: WorkerParameters,
    private val usageService: AppUsageService,
    private val backoffConfiguration: BackoffConfiguration
) : CoroutineWorker(context, parameters) {

    /**
     * WorkManager's default factory builds workers through this two-argument constructor. It fills
     * the service and backoff settings from the shared injector and the library configuration.
     */
    constructor(
        context: Context,
        parameters: WorkerParameters
    ) : this(
        context,
        parameters,
        AppUsageInjector.getInstance(),
        RoutesLibrary.configuration.backoffConfiguration
    )

    override suspend fun doWork(): Result {
        return flow {
            val id = inputData.getRouteId()
            // requireNotNull throws here if the input data has no timestamp, so the service is
            // never called without one.
            val epochSecond = requireNotNull(inputData.getTimeStamp())
            usageService.updateLastOpenedRoute(id, epochSecond)
            // Success is emitted only after updateLastOpenedRoute returns.
            emit(Result.success())
        }.catchAndRetryExp(
            maxRetries = backoffConfiguration.maximumRetryAttempts,
            attemptCount = runAttemptCount
        ).firstOrNull()
            // Nothing was emitted: let WorkManager retry later
            ?: Result.retry()
    }
}
