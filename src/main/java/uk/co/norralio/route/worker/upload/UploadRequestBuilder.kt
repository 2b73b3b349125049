/*
 * Builds the one-time request for UploadWorker. Its input is the local id pair plus the WorkerType
 * key under WORKER_TYPE_KEY, which the worker maps back with getWorkerType. Every request shares
 * upload_route_tag and the helper's network constraints, and its back-off delay comes from
 * uploadBackoffTimeInSeconds.
 */
package uk.co.norralio.route.worker.upload

import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.worker.RouteWorkerHelper
import uk.co.norralio.route.worker.upload.worker.UploadWorker
import uk.co.norralio.route.worker.upload.worker.WorkerType

class UploadRequestBuilder(
    private val configuration: BackoffConfiguration,
    private val workerHelper: RouteWorkerHelper,
) {

    /**
     * An upload of the stored route [id]; it waits for a network and retries with a linear
     * back-off.
     */
    fun prepareUploadRequest(id: Long, workerType: WorkerType): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<UploadWorker>()
            .setInputData(workDataOf(workerHelper.getLocalIdPair(id), UploadWorker.WORKER_TYPE_KEY to workerType.key))
            .setConstraints(workerHelper.networkConstraints)
            .addTag("upload_route_tag")
            .setBackoffCriteria(BackoffPolicy.LINEAR, configuration.uploadBackoffTimeInSeconds, TimeUnit.SECONDS)
            .build()
}
