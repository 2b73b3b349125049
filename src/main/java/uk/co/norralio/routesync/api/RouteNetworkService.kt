/*
 * Route operations in domain types: list the user's routes, fetch routes by id or by discovery
 * filter, move GPX files between a local route id and a remote one, delete remote routes, and read
 * or add ratings. Only deleteRoute is a Completable; the rest emit typed values through
 * Observables.
 */
package uk.co.norralio.routesync.api

import io.reactivex.Completable
import io.reactivex.Observable

import java.io.File

import uk.co.norralio.routesync.api.response.Route
import uk.co.norralio.routesync.model.VisibilityType
import uk.co.norralio.routesync.model.rating.RouteRating
import uk.co.norralio.routesync.model.routediscovery.RouteDiscoveryFilter
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata
import uk.co.norralio.routesync.model.routemetadata.RoutesMetadataCollection

interface RouteNetworkService {

    fun getUsersRoutes(): Observable<RoutesMetadataCollection>

    fun geRoutesByIds(routeIds: List<String>): Observable<List<RouteMetadata>>

    fun getDiscoveredRoutes(routeDiscoveryFilter: RouteDiscoveryFilter): Observable<RoutesMetadataCollection>

    fun downloadGpxFile(localRouteId: String, remoteRouteId: String): Observable<File>

    fun sendGpxFile(localRouteId: String, remoteRouteId: String?, visibilityType: VisibilityType): Observable<Route>

    fun deleteRoute(remoteRouteId: String): Completable

    fun addRouteRating(routeId: String, value: Int): Observable<RouteRating>

    fun getRouteRating(routeId: String): Observable<RouteRating>
}
