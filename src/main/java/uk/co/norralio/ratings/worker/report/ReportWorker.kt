/*
 * Rebuilds a ReportRequest from the input data ReportUploader stored under the companion's keys.
 * It sends the request with a RatingApi made on the routes library's Retrofit, then maps the
 * outcome to a WorkManager Result.
 */
package uk.co.norralio.ratings.worker.report

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import uk.co.norralio.route.api.v1.rating.RatingApi
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.model.api.v1.moderation.ReportContentType
import uk.co.norralio.route.model.api.v1.moderation.ReportContextType
import uk.co.norralio.route.model.api.v1.moderation.ReportReason
import uk.co.norralio.route.model.api.v1.moderation.ReportRequest

/**
 * Sends one moderation report that [ReportUploader] queued to the moderation API; a report the API
 * refuses (400) is dropped, any other failure is tried again.
 */
class ReportWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // A missing required key or an unknown enum name throws here, and a retry would read the
        // same data, so the work fails outright. The content id and comment may be null, and a
        // missing date becomes the current time.
        val request = runCatching {
            ReportRequest(
                contextType = ReportContextType.valueOf(requireNotNull(inputData.getString(CONTEXT_TYPE))),
                contextId = requireNotNull(inputData.getString(CONTEXT_ID)),
                contentType = ReportContentType.valueOf(requireNotNull(inputData.getString(CONTENT_TYPE))),
                contentId = inputData.getString(CONTENT_ID),
                reason = ReportReason.valueOf(requireNotNull(inputData.getString(REASON))),
                comment = inputData.getString(COMMENT),
                requestDate = inputData.getLong(REQUEST_DATE, System.currentTimeMillis()),
            )
        }.getOrElse { return Result.failure() }
        val response = runCatching {
            // An exception thrown while sending, such as a network error, leads to a retry.
            RoutesLibrary.routesRetrofit.create(RatingApi::class.java).sendReport(API_KEY, request)
        }.getOrElse { return Result.retry() }
        return when {
            response.isSuccessful -> Result.success()
            // A 400 means the server rejects this report as sent, so it is dropped; other codes,
            // e.g. 500, are retried.
            response.code() == 400 -> Result.failure()
            else -> Result.retry()
        }
    }

    internal companion object {
        /**
         * These keys must match the ones ReportUploader writes; renaming one breaks queued work
         * already stored under the old name.
         */
        const val CONTEXT_TYPE = "report_context_type_key"
        const val CONTEXT_ID = "report_context_id_key"
        const val CONTENT_TYPE = "report_content_type_key"
        const val CONTENT_ID = "report_content_id_key"
        const val REASON = "report_reason_key"
        const val COMMENT = "report_description_key"
        const val REQUEST_DATE = "report_trigger_time_key"

        /** The moderation API's key: not configured in this build (the app's route and pin reporters send the same placeholder). */
        const val API_KEY = "not-configured"
    }
}
