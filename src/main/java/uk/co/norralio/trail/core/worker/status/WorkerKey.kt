package uk.co.norralio.trail.core.worker.status

/**
 * The keys under which a trail's ids travel in a worker's input and output data.
 */
interface WorkerKey {
    val serverRouteIdKey: String
    val routeIdKey: String
}
