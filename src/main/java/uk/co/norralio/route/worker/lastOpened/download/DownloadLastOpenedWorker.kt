/*
 * Downloads last-opened routes through the repository as a WorkManager job and turns the outcome
 * into a work result. The first value the download flow emits becomes success, and errors go to
 * catchWithRetry along with the configured maximum attempts and the current run attempt count. A
 * flow that finishes without a value becomes retry.
 */
package uk.co.norralio.route.worker.lastOpened.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.repository.database.repository.lastOpened.LastOpenedRepository
import uk.co.norralio.route.repository.database.repository.lastOpened.LastOpenedRepositoryInjector
import uk.co.norralio.trail.core.extension.FlowExtensions

class DownloadLastOpenedWorker(
    context: Context,
    parameters: WorkerParameters,
    private val lastOpenedRepository: LastOpenedRepository,
    private val backoffConfiguration: BackoffConfiguration
) : CoroutineWorker(context, parameters) {

    /**
     * This two-argument constructor is the one WorkManager's default factory calls by reflection;
     * it takes its dependencies from the injector and the library configuration.
     */
    constructor(
        context: Context,
        parameters: WorkerParameters
    ) : this(
        context,
        parameters,
        LastOpenedRepositoryInjector.getLastOpenedRepository(context),
        RoutesLibrary.configuration.backoffConfiguration
    )

    override suspend fun doWork(): Result {
        return with(FlowExtensions) {
            lastOpenedRepository.downloadLastOpenedRoutes()
                .map { Result.success() }
                .catchWithRetry(backoffConfiguration.maximumRetryAttempts, runAttemptCount)
                .firstOrNull() ?: Result.retry()
        }
    }
}
