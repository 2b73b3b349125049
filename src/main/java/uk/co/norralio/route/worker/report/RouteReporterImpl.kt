package uk.co.norralio.route.worker.report

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import uk.co.norralio.route.constant.WorkManagerConstants.Key
import uk.co.norralio.route.model.api.v1.moderation.ReportReason
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.route.worker.RouteWorkerKey

/**
 * Reports a route for moderation: [ReportRouteWorker] sends the report, by the route's server id,
 * once a network is there. A route stored on the device is looked up by its id for its server id.
 */
class RouteReporterImpl(
    private val workManager: WorkManager,
    private val routeRepository: RouteRepository,
    private val apiKey: String,
    private val currentTime: () -> Long = System::currentTimeMillis,
) {
    suspend fun report(routeId: Long, serverId: String?, description: String?, reason: ReportReason) {
        val id = serverId ?: routeRepository.getServerId(routeId)
        requireNotNull(id) { "Route $routeId has no server id to report it by" }
        val request = OneTimeWorkRequestBuilder<ReportRouteWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(
                workDataOf(
                    RouteWorkerKey.instance.serverRouteIdKey to id,
                    Key.REPORT_API_KEY_KEY to apiKey,
                    Key.REPORT_DESCRIPTION_KEY to description.orEmpty(),
                    Key.REPORT_REASON_KEY to reason.name,
                    Key.REPORT_TRIGGER_TIME_KEY to currentTime(),
                ),
            )
            .build()
        workManager.enqueue(request)
    }
}
