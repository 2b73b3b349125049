package uk.co.norralio.route.worker.lastOpened.update

/**
 * Records when a route was opened, on the device and then on the server.
 */
interface LastOpenedRouteUpdater {
    suspend fun updateLastOpened(routeId: Long, timestamp: Long?)
}
