package uk.co.norralio.offlinemaps.routes

import uk.co.norralio.offlinemaps.model.OfflineMap

/**
 * The host app's routes, as far as offline maps need them.
 */
interface RoutesConnection {
    /**
     * The server id of the route the map was made for; throws RouteNotSyncedException while that
     * route has no server id yet.
     */
    suspend fun getRelatedRouteId(offlineMap: OfflineMap): String?

    fun requestRoutesSync()
}
