/*
 * Uploads one new path condition report in the background: the worker reads a JSON request from
 * its input data, sends it through the API and the response handler, records an analytics event,
 * then announces the new report id on a shared flow. Analytics errors are only logged, while
 * upload errors are sorted into final rejections and retries.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber
import uk.co.norralio.model.event.PathConditionsEvent
import uk.co.norralio.cyrilor.app.core.util.work.runWork
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsParameterKey
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.toAnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.toAnalyticsPathCondition
import uk.co.norralio.cyrilor.app.feature.analytics.event.addParameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.track
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.livedata.api.PathConditionsApi
import uk.co.norralio.cyrilor.app.feature.livedata.api.PathConditionsResponseHandler
import uk.co.norralio.cyrilor.app.feature.livedata.api.ReportException
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.CreatePathConditionRequest
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.PathCondition as ApiPathCondition
import uk.co.norralio.cyrilor.app.feature.livedata.mapper.toPathCondition
import uk.co.norralio.preferences.Parser

@SuppressWarnings("TooGenericExceptionCaught")
internal class CreateReportWorker(
    appContext: Context,
    params: WorkerParameters,
    private val api: PathConditionsApi,
    private val parser: Parser,
    private val responseHandler: PathConditionsResponseHandler,
    private val analyticsHelper: AnalyticsHelper,
    private val pathConditionsEvents: MutableSharedFlow<PathConditionsEvent>
) : CoroutineWorker(
    appContext,
    params
) {

    /**
     * A missing input string and a null parse result both end in failure, because the same input
     * data would fail again on a retry.
     */
    override suspend fun doWork(): Result = runWork {
        try {
            val request = inputData.getString(REPORT_KEY)
                ?.let { parser.fromJson(it, CreatePathConditionRequest::class.java) }
                ?: return@runWork Result.failure()

            // The path condition the server returns, not the request, supplies the id and the
            // analytics data below.
            val updatedPathCondition =
                responseHandler.extractModel(api.createPathCondition(request)) as ApiPathCondition

            // Tracking errors are caught here so they cannot reach the outer catch and turn a
            // completed upload into a retry.
            try {
                val event =
                    OsEvent.ObstacleReportCompleted(updatedPathCondition.toPathCondition().toAnalyticsPathCondition())
                        .toAnalyticsEvent()

                // The free-text parameter is added only when the request has otherText.
                request.otherText?.let {
                    event.addParameter(AnalyticsParameterKey.ObstacleOtherText, it)
                }
                analyticsHelper.track(event)
            } catch (exception: Exception) {
                Timber.e(exception, "Error while tracking path condition report")
            }

            // Listeners only get the new id after the upload has completed.
            pathConditionsEvents.emit(PathConditionsEvent.ReportAdded(reportId = updatedPathCondition.id))
            Result.success()
        } catch (throwable: Throwable) {
            // Throwable, not only Exception, is caught here, so an error thrown by emit also leads
            // to a retry, and the retry uploads the report again.
            Timber.e(throwable, "Error while uploading path condition report")
            // Rejections by the server are final; anything else is retried
            when (throwable) {
                is ReportException.InputNotAllowed,
                is ReportException.ReportDuplicated,
                is ReportException.DailyLimitReached,
                is ReportException.TemporarilyBlocked -> {
                    // Failure ends the work with no further attempts, so these reports are not
                    // uploaded.
                    Result.failure()
                }
                else -> {
                    // This includes network errors and failed casts, so the whole
                    // upload runs again.
                    Result.retry()
                }
            }
        }
    }

    companion object {
        /**
         * The enqueuing side must use this key for the JSON request; with any other key the input
         * is missing and the work fails at once.
         */
        const val REPORT_KEY = "report_key"
    }
}
