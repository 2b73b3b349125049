package uk.co.norralio.route.worker.remove

/**
 * Drops routes that nothing keeps on the device any more. A route the user saved (bookmarked) or
 * made (owned) is never deleted.
 */
interface RouteRemover {

    /**
     * Takes the followed mark off the route. With [isBookmarking] false the route is deleted with
     * its files unless it is saved or owned; with [isBookmarking] true it stays, so that it can
     * still be saved, and is dropped with the other discovered routes once it is not.
     */
    suspend fun removeRoute(routeId: Long, isBookmarking: Boolean)

    /** Deletes, with their files, the routes that are neither saved, owned nor followed. */
    suspend fun removeDiscoveredRoutes()
}
