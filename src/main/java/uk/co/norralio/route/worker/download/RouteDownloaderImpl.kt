/*
 * Schedules a one-time DownloadWorker per route id through WorkManager. It builds the request with
 * the helper's local-id input, network constraints, a tag and linear backoff, then enqueues it as
 * unique work named after the id.
 */
package uk.co.norralio.route.worker.download

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.worker.RouteWorkerHelper
import uk.co.norralio.route.worker.download.worker.DownloadWorker

internal class RouteDownloaderImpl(
    private val workManager: WorkManager,
    private val configuration: BackoffConfiguration,
    private val workerHelper: RouteWorkerHelper,
): RouteDownloader {

    override fun download(id: Long) {
        val request = prepareRequest(id)
        // With KEEP and the id string as the unique name, a second download call for the same id
        // is ignored while unfinished work with that name exists.
        workManager.enqueueUniqueWork(id.toString(), ExistingWorkPolicy.KEEP, request)
    }

    private fun prepareRequest(id: Long): OneTimeWorkRequest {
        val workRequest = OneTimeWorkRequestBuilder<DownloadWorker>()

        return workRequest
            .setInputData(
                workDataOf(
                    workerHelper.getLocalIdPair(id)
                )
            )
            .setConstraints(workerHelper.networkConstraints)
            .addTag("download_route_tag")
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                configuration.downloadBackoffTimeInSeconds,
                TimeUnit.SECONDS
            )
            .build()
    }
}
