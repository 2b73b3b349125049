package uk.co.norralio.route.worker

import androidx.work.Constraints
import androidx.work.NetworkType
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository
import uk.co.norralio.trail.core.worker.util.TIMESTAMP_KEY
import uk.co.norralio.trail.core.worker.util.WorkerHelper

/**
 * What route workers share: the network they need, and the ids they pass on.
 */
class RouteWorkerHelper(val configuration: BackoffConfiguration? = null) {

    val workerHelper = WorkerHelper(RouteWorkerKey.instance)

    /** The time, in epoch milliseconds, that a route worker is handed. */
    fun timestampPair(timestamp: Long): Pair<String, Long> = TIMESTAMP_KEY to timestamp

    val networkConstraints: Constraints by lazy {
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }

    fun getLocalIdPair(id: Long): Pair<String, Long> = RouteWorkerKey.instance.routeIdKey to id

    /**
     * Null while the route has not reached the server.
     */
    fun getServerId(id: Long, localRepository: LocalRouteRepository): String? = localRepository.getServerId(id)

    companion object {
        /**
         * The server id of the route, under which its last-opened time goes to the server; null
         * while the route has not reached the server.
         */
        fun updateLastOpenedWorkName(routeId: Long, localRepository: LocalRouteRepository): String? =
            localRepository.getServerId(routeId)
    }
}
