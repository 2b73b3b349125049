/*
 * Writes one route's last-opened timestamp to the local database as a WorkManager job, reading the
 * route id and timestamp from its input data. Any exception while reading the input or writing the
 * timestamp is logged and ends as a failed result, with no retry.
 */
package uk.co.norralio.route.worker.lastOpened.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import timber.log.Timber
import uk.co.norralio.route.repository.database.repository.lastOpened.LastOpenedRepository
import uk.co.norralio.route.repository.database.repository.lastOpened.LastOpenedRepositoryInjector
import uk.co.norralio.route.worker.RouteWorkerKey
import uk.co.norralio.trail.core.worker.util.getRequiredLong
import uk.co.norralio.trail.core.worker.util.getTimestamp

class LocalLastOpenedWorker(
    context: Context,
    parameters: WorkerParameters,
    private val lastOpenedRepository: LastOpenedRepository
) : CoroutineWorker(context, parameters) {

    /**
     * This is the constructor WorkManager's default factory calls; it gets the repository from the
     * injector.
     */
    constructor(
        context: Context,
        parameters: WorkerParameters
    ) : this(context, parameters, LastOpenedRepositoryInjector.getLastOpenedRepository(context))

    override suspend fun doWork(): Result {
        return try {
            val routeId = getInputData().getRequiredLong(RouteWorkerKey.RouteId)
            // A missing timestamp makes requireNotNull throw, and the catch below turns that into
            // a failure.
            val timestamp = requireNotNull(getInputData().getTimestamp())
            lastOpenedRepository.updateLastOpenedTimestamp(routeId, timestamp)
            Result.success()
        } catch (error: Throwable) {
            Timber.e("Cannot update last opened route timestamp locally, reason = $error")
            Result.Failure()
        }
    }
}
