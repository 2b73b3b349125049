/*
 * Typed contract for the nearest-point and route lookups: callers pass an API key and GPXPoint
 * values and get back a Single of the parsed response model.
 */
package uk.co.norralio.routesync.api

import io.reactivex.Single

import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.model.nearest.NearestResponse
import uk.co.norralio.routesync.model.route.NonvehicleRouteResponse

interface NonVehicleRoutingApiService {

    fun getNearestPoint(
            apiKey: String,
            point: GPXPoint
    ): Single<NearestResponse>

    fun getRoute(
        apiKey: String,
        vehicle: String,
        points: List<GPXPoint>
    ): Single<NonvehicleRouteResponse>
}
