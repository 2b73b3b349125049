/*
 * Wraps a remote route deletion as a command. execute calls the service's deleteRoute, which
 * yields a completion, then turns that into an Observable that emits one placeholder value. Two
 * commands are equal exactly when their route ids match.
 */
package uk.co.norralio.routesync.sync

import io.reactivex.Observable

import uk.co.norralio.routesync.Preconditions
import uk.co.norralio.routesync.api.RouteNetworkService

class DeleteGpxCommand(val remoteRouteId: String): Command<Any> {

    init {
        // Rejects an empty id at construction.
        Preconditions.checkArgument(remoteRouteId.length > 0)
    }

    override fun execute(routeNetworkService: RouteNetworkService): Observable<Any> {
        return routeNetworkService.deleteRoute(remoteRouteId)
                .andThen(Observable.just(Any()))
    }

    override fun castResult(data: Any?): Any? {
        return Any()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val command = other as DeleteGpxCommand?

        return remoteRouteId == command!!.remoteRouteId

    }

    override fun hashCode(): Int {
        return remoteRouteId.hashCode()
    }

}
