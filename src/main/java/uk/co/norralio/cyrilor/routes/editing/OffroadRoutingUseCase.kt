package uk.co.norralio.cyrilor.routes.editing

import io.reactivex.Single
import uk.co.norralio.routesync.api.NonVehicleRoutingApiService
import uk.co.norralio.routesync.model.ActivityType
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.model.route.routePath.RoutePath
import uk.co.norralio.routesync.util.getLast

/**
 * Snaps a new point to the nearest point the routing API knows, then routes from the last waypoint
 * to that snapped point.
 */
class OffroadRoutingUseCase(private val apiService: NonVehicleRoutingApiService,
                            private val apiKey: String) {

    /**
     * Execute the routing calculation
     *
     * @param activityType the activity type in use - with this we can derive the vehicle type
     * @param gpxModel the gpx model to which we are adding the new point
     * @param point the point we are adding to our gpx model
     * @return the point with which we are adding to the model, the {@link RoutePath} determined and
     * used in the operation
     */
    fun execute(activityType: ActivityType, gpxModel: GPXModel, point: GPXPoint): Single<Pair<RoutePath, GPXPoint>> {
        return apiService.getNearestPoint(apiKey, point)
                .flatMap {
                    val coordinates = it.coordinates
                    // Anything other than exactly two coordinates is treated as the API being
                    // unavailable, and the chain fails with NonVehicleApiUnavailableException.
                    if (coordinates != null && coordinates.size == 2) {
                        // externally endianness is lng, lat, internally we represent lat, lng
                        val lat = coordinates[1]
                        val lng = coordinates[0]
                        var pairOfPoints = determineStartingPoints(gpxModel, GPXPoint(lat, lng))
                        // The routed point is the snapped one, so the caller gets it back instead
                        // of the point originally passed in.
                        provideOffroadRouting(activityType, pairOfPoints.first, pairOfPoints.second, apiKey)
                    } else {
                        // return a single with the error emitted
                        Single.error(NonVehicleApiUnavailableException())
                    }
                }
    }

    /**
     * Deduce the vehicle in use using the activity type
     *
     * @param activity the activity in use
     * @return the type of vehicle in use
     */
    private fun recognizeVehicle(activity: ActivityType?): String {
        // ON_ROAD_CYCLING also maps to "mtb", and null or any unlisted activity falls back to
        // "foot".
        return when (activity) {
            ActivityType.RUNNING -> "foot"
            ActivityType.WALKING -> "foot"
            ActivityType.ON_ROAD_CYCLING -> "mtb"
            ActivityType.OFF_ROAD_CYCLING -> "mtb"
            else -> "foot"
        }
    }

    /**
     * Execute the api call to get the appropriate offroad route
     *
     * @param activityTypeInUse the type of activity in use
     * @param previous the previous point
     * @param current the point being introduced into the system
     * @param apiKey the key to use to access the api
     * @return the path determined by the routing api
     */
    private fun provideOffroadRouting(activityTypeInUse: ActivityType,
                                      previous: GPXPoint,
                                      current: GPXPoint,
                                      apiKey: String): Single<Pair<RoutePath, GPXPoint>> {
        val vehicle = recognizeVehicle(activityTypeInUse)

        // Only the first path is kept. If paths is empty, the index throws inside map and the
        // Single emits that error.
        return apiService.getRoute(apiKey, vehicle, listOf(previous, current))
                .map { Pair(it.paths[0], current) }

    }

    /***
     * The offroad map routing algorithm takes two points to perform the calculation. We need to
     * determine which points to pass in when we have GPX Waypoint models rather than GPX points
     *
     * @param gpxModel the existing gpx model
     * @param newPoint the point that has been introduced to the model
     * @return a Pair<GPXPoint,GPXPoint> which contains the points needed for executing the offroad
     * routing api call.
     */
    private fun determineStartingPoints(gpxModel: GPXModel, newPoint: GPXPoint): Pair<GPXPoint, GPXPoint> {
        val waypoints = gpxModel.wayPoints

        //get the latest waypoint; without one the new point is used as both boundary points
        val waypoint = waypoints.getLast() ?: return Pair(newPoint, newPoint)

        var previousGPXPoint = GPXPoint(waypoint.latitude, waypoint.longitude)

        return previousGPXPoint to newPoint
    }
}
