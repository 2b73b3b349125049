/*
 * A WorkManager coroutine worker that reports a route to the moderation service using the key,
 * description, reason and trigger time carried in its input data. doWork builds a flow whose first
 * emitted value becomes the Result. Missing strings or an ApiException.BadRequest give failure, a
 * finished call gives success, and any other exception ends the flow so the work is retried.
 */
package uk.co.norralio.route.worker.report

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import uk.co.norralio.route.api.v1.report.ReportServiceInjector
import uk.co.norralio.route.extension.DataExtensions.getServerId
import uk.co.norralio.route.model.api.v1.moderation.ReportReason
import uk.co.norralio.route.model.api.v1.moderation.ReportService
import uk.co.norralio.trail.core.api.ApiException
import uk.co.norralio.trail.core.util.TimeService

class ReportRouteWorker(
    context: Context,
    parameters: WorkerParameters,
    private val service: ReportService,
    private val timeService: TimeService,
) :
    CoroutineWorker(context, parameters) {

    @Suppress("unused")
    constructor(context: Context, parameters: WorkerParameters) : this(
        context,
        parameters,
        ReportServiceInjector.getInstance(),
        TimeService(),
    )

    override suspend fun doWork(): Result {
        val outcome = flow {
            val id = inputData.getServerId()

            val key = inputData.getString("report_api_key_key")
            val text = inputData.getString("report_description_key")
            val reason = inputData.getString("report_reason_key")
            // When no trigger time was supplied, the time at which the work runs is sent instead.
            val triggerTimestamp = inputData.getLong(
                "report_trigger_time_key",
                timeService.getCurrentTimestampInMillis(),
            )

            // Missing inputs would still be missing on a later attempt, so the work fails instead
            // of retrying.
            if (key == null || text == null || reason == null) {
                emit(Result.failure())
            } else {
                try {
                    // ReportReason.valueOf throws IllegalArgumentException for an unknown reason
                    // name. That is not a BadRequest, so it escapes this try block and leads to a
                    // retry.
                    service.reportRoute(
                        apiKey = key,
                        id = id,
                        description = text,
                        reason = ReportReason.valueOf(reason),
                        triggerTime = triggerTimestamp,
                    )
                    emit(Result.success())
                } catch (exception: ApiException.BadRequest) {
                    // A bad request is treated as permanent, so it is not retried.
                    emit(Result.failure())
                }
            }
        }.catch { Result.retry() }.firstOrNull()

        // The catch block evaluates Result.retry() without emitting it. An exception therefore
        // ends the flow with nothing emitted, firstOrNull returns null, and this fallback retries.
        return outcome ?: Result.retry()
    }
}
