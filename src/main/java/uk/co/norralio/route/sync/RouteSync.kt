package uk.co.norralio.route.sync

/**
 * Starts sending the user's routes that have not reached the server yet.
 */
interface RouteSync {
    fun sync()
}
