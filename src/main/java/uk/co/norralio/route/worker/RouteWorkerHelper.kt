package uk.co.norralio.route.worker

import androidx.work.Constraints
import androidx.work.NetworkType
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository

/**
 * What route workers share: the network they need, and the ids they pass on.
 */
class RouteWorkerHelper {

    val networkConstraints: Constraints by lazy {
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }

    fun getLocalIdPair(id: Long): Pair<String, Long> = RouteWorkerKey.instance.routeIdKey to id

    /**
     * Null while the route has not reached the server.
     */
    fun getServerId(id: Long, localRepository: LocalRouteRepository): String? = localRepository.getServerId(id)
}
