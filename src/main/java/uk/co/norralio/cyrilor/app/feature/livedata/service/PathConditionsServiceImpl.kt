/*
 * Wraps the path conditions API for callers: each download builds or forwards a query, passes the
 * raw response through the response handler to unwrap it, and maps the API path conditions to app
 * models. Route downloads choose between a bounds search and a server route lookup that carries an
 * ETag, and return the new ETag together with the reports. Report responses are not sent directly
 * but scheduled as unique background work, one chain per report id.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.service

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.route.Route
import uk.co.norralio.network.pageable.PageableResponse
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.core.util.work.defaultWorkConstraints
import uk.co.norralio.cyrilor.app.feature.livedata.api.PathConditionsApi
import uk.co.norralio.cyrilor.app.feature.livedata.api.PathConditionsResponseHandler
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.PageRequest
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.PathCondition as ApiPathCondition
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.SearchReportsRequest
import uk.co.norralio.cyrilor.app.feature.livedata.mapper.toPathCondition
import uk.co.norralio.cyrilor.app.feature.livedata.worker.UploadReportResponseWorker
import uk.co.norralio.preferences.Parser
import java.util.concurrent.TimeUnit

internal class PathConditionsServiceImpl(
    private val api: PathConditionsApi,
    private val responseHandler: PathConditionsResponseHandler,
    private val workEnqueuer: WorkEnqueuerImpl,
    @Suppress("UnusedPrivateMember") private val parser: Parser
) : PathConditionsService {

    /**
     * The extracted model is discarded, so a caller only sees an effect if the API call or
     * extractModel throws.
     */
    override suspend fun checkUserLimits() {
        val userLimitResponse = api.getRateLimitStatus()
        responseHandler.extractModel(userLimitResponse)
    }

    override suspend fun downloadReports(
        desiredBounds: Bounds
    ): List<CachedPathCondition> {
        // Uses the same values as MAX_REPORTS_DOWNLOAD_COUNT and DOWNLOAD_PRIORITY, written here
        // as literals.
        val searchQuery = SearchReportsRequest(
            bounds = desiredBounds,
            pageRequest = PageRequest(
                limit = 1000,
                minimumPriority = 29
            )
        )

        val pageableReports = api.searchPathConditions(searchQuery)
        // The cast fixes the result to a pageable response; if the handler returns another class,
        // a ClassCastException is thrown.
        val extractedResponse = responseHandler.extractModel(pageableReports)
            as PageableResponse<ApiPathCondition>
        return extractedResponse.content.map { it.toPathCondition() }
    }

    override suspend fun downloadReports(
        currentRoute: Route,
        eTag: String
    ): RoutePathConditionsResult? {
        val serverRouteId = currentRoute.serverId
        // The route-specific endpoint needs a server id, so without one the reports are searched
        // by the route's bounds and the ETag is null.
        if (serverRouteId == null) {
            // A route with neither a server id nor bounds yields a null ETag and an empty list,
            // not a null result.
            val routeBounds = currentRoute.bounds
                ?: return null to emptyList()

            val searchQuery = SearchReportsRequest(
                bounds = routeBounds,
                pageRequest = PageRequest(
                    limit = MAX_REPORTS_DOWNLOAD_COUNT,
                    minimumPriority = DOWNLOAD_PRIORITY
                )
            )
            val pageableReports = api.searchPathConditions(searchQuery)
            val extractedResponse = responseHandler.extractModel(pageableReports)
                as PageableResponse<ApiPathCondition>
            return null to extractedResponse.content.map { it.toPathCondition() }
        }

        val reports = api.searchRouteConditions(
            serverRouteId,
            MAX_REPORTS_DOWNLOAD_COUNT,
            eTag
        )

        // This value is the ETag for the next call, and it is null when the response has no ETag
        // header.
        val newETag = reports.headers()["ETag"]
        // When extractIfNotInCache returns null, the safe calls make the list null while the new
        // ETag is still returned.
        return newETag to responseHandler.extractIfNotInCache(reports)
            ?.content?.map {
                it.toPathCondition()
            }
    }

    override fun enqueueReportResponse(id: String, response: Boolean) {
        val data = Data.Builder()
            .putString("report_id_key", id)
            .putBoolean("response_key", response)
            .build()

        // With linear backoff of 60 seconds, WorkManager waits 60 s after the first failed
        // attempt, 120 s after the second and 180 s after the third.
        val uploadReportWork =
            OneTimeWorkRequestBuilder<UploadReportResponseWorker>()
                .setConstraints(defaultWorkConstraints())
                .setInputData(data)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    60L,
                    TimeUnit.SECONDS
                )
                .addTag("reject_report_tag")
                .build()

        // The name contains the report id and REPLACE cancels unfinished work under that name, so
        // only the latest response for a report is uploaded, while different reports run
        // independently.
        workEnqueuer.enqueueUniqueWork(
            name = "report_response_work_$id",
            policy = ExistingWorkPolicy.REPLACE,
            request = uploadReportWork
        )
    }

    private companion object {
        const val MAX_REPORTS_DOWNLOAD_COUNT = 1000
        const val DOWNLOAD_PRIORITY = 29
    }
}
