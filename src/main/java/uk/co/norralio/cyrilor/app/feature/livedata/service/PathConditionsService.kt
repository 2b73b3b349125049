package uk.co.norralio.cyrilor.app.feature.livedata.service

import uk.co.norralio.model.livedata.PathCondition
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.route.Route

/** A path condition as the app keeps it once downloaded. */
typealias CachedPathCondition = PathCondition

/** A route's reports with the ETag they came with (null when searched by bounds), or a null list when unchanged. */
typealias RoutePathConditionsResult = Pair<String?, List<CachedPathCondition>?>

/** The path conditions (community alerts) of the back end: reports in an area or along a route, and answers to them. */
interface PathConditionsService {
    suspend fun checkUserLimits()

    suspend fun downloadReports(desiredBounds: Bounds): List<CachedPathCondition>

    suspend fun downloadReports(currentRoute: Route, eTag: String): RoutePathConditionsResult?

    fun enqueueReportResponse(id: String, response: Boolean)
}
