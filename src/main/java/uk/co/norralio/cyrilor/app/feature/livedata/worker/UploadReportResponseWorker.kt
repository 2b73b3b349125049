package uk.co.norralio.cyrilor.app.feature.livedata.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import uk.co.norralio.cyrilor.app.core.util.work.runWork
import uk.co.norralio.cyrilor.app.feature.livedata.api.PathConditionsApi
import uk.co.norralio.cyrilor.app.feature.livedata.api.PathConditionsResponseHandler

/**
 * Sends the user's answer to a report (report_id_key; response_key true confirms it, false rejects it), as
 * PathConditionsServiceImpl.enqueueReportResponse queues it; a failed call is retried with the work's back-off.
 */
internal class UploadReportResponseWorker(
    appContext: Context,
    params: WorkerParameters,
    private val api: PathConditionsApi,
    private val responseHandler: PathConditionsResponseHandler,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = runWork {
        val id = inputData.getString("report_id_key") ?: return@runWork Result.failure()
        try {
            if (inputData.getBoolean("response_key", false)) {
                responseHandler.extractModel(api.confirmPathCondition(id))
            } else {
                responseHandler.extractModel(api.rejectPathCondition(id))
            }
            Result.success()
        } catch (@Suppress("TooGenericExceptionCaught") error: Exception) {
            Result.retry()
        }
    }
}
