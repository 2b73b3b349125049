package uk.co.norralio.routesync.sync

import io.reactivex.Observable
import uk.co.norralio.routesync.api.RouteNetworkService

/**
 * One synchronisation step with the server, giving a result of type [T].
 */
interface Command<T> {
    fun execute(routeNetworkService: RouteNetworkService): Observable<T>

    /**
     * Turns a result kept by the sync queue back into this command's result type.
     */
    fun castResult(data: Any?): T?
}
