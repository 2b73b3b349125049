/*
 * Runs the deferred bookmark sync that BookmarkUpdaterImpl enqueues. It reads the server id and
 * the flag from its input data and calls the routes service once per attempt.
 */
package uk.co.norralio.route.worker.bookmark

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import timber.log.Timber
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.worker.RouteWorkerKey

/** Tells the server that the signed-in user bookmarked the route of the given server id, or took the bookmark off. */
class BookmarkWorker(
    context: Context,
    parameters: WorkerParameters,
    private val routesService: RoutesService,
    private val backoffConfiguration: BackoffConfiguration,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Retrying cannot supply a missing server id, so the work fails at once.
        val serverId = inputData.getString(RouteWorkerKey.instance.serverRouteIdKey) ?: return Result.failure()
        return try {
            // A missing flag reads as false, which takes the bookmark off.
            routesService.updateBookmark(serverId, inputData.getBoolean(BOOKMARKED_KEY, false))
            Result.success()
        } catch (error: Exception) {
            Timber.e(error, "Cannot update bookmark of route $serverId")
            // runAttemptCount starts at 0. With maximumRetryAttempts of 3, attempts 0, 1 and 2
            // retry and attempt 3 fails, so there are four calls at most.
            if (runAttemptCount < backoffConfiguration.maximumRetryAttempts) Result.retry() else Result.failure()
        }
    }

    companion object {
        const val BOOKMARKED_KEY = "bookmarked_key"
    }
}
