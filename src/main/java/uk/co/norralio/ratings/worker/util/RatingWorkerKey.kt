package uk.co.norralio.ratings.worker.util

import uk.co.norralio.trail.core.worker.status.WorkerKey

/**
 * The keys under which the ratings library's workers pass a route's server id and local id; the
 * names are the route library's, so both libraries' workers read the same data.
 */
object RatingWorkerKey : WorkerKey {
    override val serverRouteIdKey: String = "server_route_id_key"
    override val routeIdKey: String = "route_id_key"
}
