/*
 * Its mutating methods edit the given GPXModel in place and return that same instance, keeping
 * waypoints, route points and track points in step. Routed and plotted appends write to routes[0]
 * and the first segment of tracks[0], which createEmpty builds, and each records an OSPathModel
 * whose index span undoLastPath later reads as the number of track points to take back off. The
 * single-point append methods work on the last track, segment and route instead, creating them
 * when missing. Read methods flatten the points, preferring tracks, then routes, then waypoints.
 */
package uk.co.norralio.routesync.service

import java.util.Arrays
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import uk.co.norralio.routesync.Preconditions
import uk.co.norralio.routesync.Preconditions.checkArgument
import uk.co.norralio.routesync.model.BoundingBox
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.model.OSPathModel
import uk.co.norralio.routesync.model.RouteModel
import uk.co.norralio.routesync.model.RoutePointModel
import uk.co.norralio.routesync.model.TrackModel
import uk.co.norralio.routesync.model.TrackSegmentModel
import uk.co.norralio.routesync.model.WayPointModel
import uk.co.norralio.routesync.model.route.routePath.instructions.Instruction
import uk.co.norralio.routesync.model.route.routePath.points.Points
import uk.co.norralio.routesync.util.getLast as getLastPoint
import uk.co.norralio.routesync.util.removeLast
import uk.co.norralio.routesync.util.removeLastAndGet

class GpxServiceImpl : GpxService {

    /**
     * Builds the skeleton that the routed, plotted and undo methods index into directly: an empty
     * waypoint list, one route with no points, and one track holding one empty segment, so
     * routes[0] and tracks[0].trackSegments[0] exist from the start.
     */
    override fun createEmpty(): GPXModel {
        return GPXModel().apply {
            wayPoints = ArrayList()
            routes = ArrayList<RouteModel>().apply {
                add(RouteModel().apply {
                    routePoints = ArrayList()
                })
            }

            tracks = ArrayList<TrackModel>().apply {
                add(TrackModel().apply {
                    val segment = ArrayList<TrackSegmentModel>()
                    segment.add(TrackSegmentModel(ArrayList()))
                    trackSegments = segment
                })
            }
        }
    }

    /**
     * Reverses one append. It drops the last path, one waypoint, pathLength track points and the
     * route points made from them. When at most one track point remains, endPoint falls back to
     * startPoint.
     */
    override fun undoLastPath(gpxModel: GPXModel): GPXModel {
        val routePaths = gpxModel.osPaths
        if (routePaths.isNullOrEmpty()) return gpxModel
        val lastPath = routePaths.removeLastAndGet()!!
        // The path length counts entries between its indices, e.g. a path from 10 to 14 removes 4
        // track points. Its route points (one per instruction of a routed path) each hold one of
        // those track point objects, so the trailing route points holding one of them go.
        val pathLength = abs(lastPath.endIndex - lastPath.startIndex)
        gpxModel.wayPoints.removeLast()
        // Copied before the track points are removed so the identity check below still has the
        // objects to compare against; for a plotted path of span 1 this is just the single point
        // it added.
        val pathPoints = gpxModel.tracks[0].trackSegments[0].trackPoints.takeLast(pathLength)
        val routePoints = gpxModel.routes[0].routePoints
        routePoints.removeLast(routePoints.takeLastWhile { routePoint -> pathPoints.any { it === routePoint.point } }.size)
        gpxModel.tracks[0].trackSegments[0].trackPoints.removeLast(pathLength)
        if (gpxModel.tracks[0].trackSegments[0].trackPoints.size > 1) {
            gpxModel.endPoint = gpxModel.tracks[0].trackSegments[0].trackPoints.getLastPoint()
        } else {
            gpxModel.endPoint = gpxModel.startPoint
        }
        return gpxModel
    }

    /**
     * Appends a routing result: every coordinate becomes a track point, every instruction a route
     * point, and currentPoint one waypoint; the recorded OSPathModel spans exactly the new track
     * points.
     */
    override fun appendRoutedPath(gpxModel: GPXModel, currentPoint: WayPointModel, points: Points, instructions: List<Instruction>): GPXModel {
        if (gpxModel.osPaths == null) {
            gpxModel.osPaths = ArrayList()
        }
        val currentPositionPoints: List<GPXPoint> = convertToGpxPoints(points.coordinates)
        // Read before the addAll below, because the offset is the intervalEnd of the route point
        // that is last before this path goes in; e.g. a previous end of 12 turns an instruction
        // interval of [0,5] into 12..17, and when no last point is found the offset is 0.
        val routePointOffset: Int = determineRouteModelOffset(gpxModel)
        val routePointsForPath: List<RoutePointModel> = instructions.map { it.toRouteModel(currentPositionPoints, routePointOffset) }
        if (gpxModel.wayPoints == null) {
            gpxModel.wayPoints = ArrayList()
        }
        gpxModel.wayPoints.add(currentPoint)
        gpxModel.routes[0].routePoints.addAll(routePointsForPath)
        // Track point count before the append, so the path starts at the first index it adds.
        val trackPointStartIndex = gpxModel.tracks[0].trackSegments[0].trackPoints.size
        currentPositionPoints.forEach {
            gpxModel.tracks[0].trackSegments[0].trackPoints.add(it)
        }
        // With 20 existing track points and 6 new ones the path is 20..26, so undoLastPath later
        // removes abs(26 - 20) = 6 points.
        val routePath: OSPathModel = OSPathModel(OSPathModel.PathType.ROUTED, trackPointStartIndex, trackPointStartIndex + currentPositionPoints.size)
        gpxModel.osPaths.add(routePath)
        // Fails the checkArgument in updateStartAndEndPoint when routing returned no coordinates
        // and the track was empty before.
        updateStartAndEndPoint(gpxModel)
        return gpxModel
    }

    /**
     * Sets start and end from the first and last points of the first segment of the first track,
     * after checking that segment has points.
     */
    private fun updateStartAndEndPoint(gpxModel: GPXModel) {
        checkArgument(gpxModel.tracks.isNotEmpty() && gpxModel.tracks[0].trackSegments.isNotEmpty() && gpxModel.tracks[0].trackSegments[0].trackPoints.isNotEmpty())
        val trackPoints = gpxModel.tracks[0].trackSegments[0].trackPoints
        gpxModel.startPoint = trackPoints[0]
        gpxModel.endPoint = trackPoints.getLastPoint()
    }

    private fun determineRouteModelOffset(gpxModel: GPXModel): Int {
        val lastRoutePoint = gpxModel.routes[0].routePoints.getLastPoint()?.intervalEnd
        return lastRoutePoint ?: 0
    }

    /**
     * Adds one hand-placed point to all three lists. The same GPXPoint object goes into the route
     * point and the track, which lets undoLastPath match them by identity, and the path's span of
     * 1 makes undo remove exactly that one track point.
     */
    override fun appendPlottedPath(gpxModel: GPXModel, gpxPoint: GPXPoint): GPXModel {
        // An empty list is also swapped for a fresh one; nothing is lost since it holds no paths.
        if (gpxModel.osPaths == null || gpxModel.osPaths.isEmpty()) {
            gpxModel.osPaths = ArrayList()
        }

        // The path and route point are indexed by route-point count, e.g. 5 existing route points
        // give a path and interval of 5..6.
        val currentRoutePointIndex: Int = gpxModel.routes[0].routePoints.size
        gpxModel.osPaths.add(OSPathModel(OSPathModel.PathType.PLOTTED, currentRoutePointIndex, currentRoutePointIndex + 1))

        gpxModel.wayPoints.add(wayPointOf(gpxPoint))
        gpxModel.routes[0].routePoints.add(RoutePointModel(gpxPoint, currentRoutePointIndex, currentRoutePointIndex + 1))
        gpxModel.tracks[0].trackSegments[0].trackPoints.add(gpxPoint)

        updateStartAndEndPoint(gpxModel)
        return gpxModel
    }

    /**
     * Adds to the last segment of the last track, creating either when missing; with
     * addToAllPointTypes the point also becomes a route point and a waypoint, the combination
     * removeTrackLastPoint takes back.
     */
    override fun appendTrackPoint(model: GPXModel, point: GPXPoint, addToAllPointTypes: Boolean): GPXModel {
        getTrackModelList(model).apply {
            val lastTrack = last()
            if (lastTrack.trackSegments.isEmpty()) {
                lastTrack.trackSegments.add(TrackSegmentModel(ArrayList()))
            }
            val lastTrackSegment = lastTrack.trackSegments[lastTrack.trackSegments.size - 1]
            lastTrackSegment.addPoint(point)

            if (addToAllPointTypes) {
                appendRoutePoint(model, point)
                appendWaypoint(model, point)
            }
        }
        return model
    }

    override fun appendTrackSegment(model: GPXModel, segmentModel: TrackSegmentModel): GPXModel {
        Preconditions.checkNotNull(model)
        Preconditions.checkNotNull(segmentModel)
        getTrackModelList(model).apply {
            val lastTrack = last()
            lastTrack.trackSegments.add(segmentModel)
        }

        return model
    }

    /**
     * Creates a route when there is none. Route points added here have intervalStart equal to
     * intervalEnd, both their position, e.g. the fifth point gets 4..4; removeRouteLastPoint
     * relies on that to drop the whole point.
     */
    override fun appendRoutePoint(model: GPXModel, point: GPXPoint): GPXModel {
        Preconditions.checkNotNull(model)
        Preconditions.checkNotNull(point)
        if (model.routes.isNullOrEmpty()) {
            model.routes = ArrayList(Arrays.asList(RouteModel().apply { routePoints = ArrayList() }))
        }

        val lastRoute = model.routes.last()
        val lastRoutePointPosition = lastRoute.routePoints.size
        lastRoute.routePoints.add(routePointOf(point, lastRoutePointPosition))
        return model
    }

    override fun appendWaypoint(model: GPXModel, point: GPXPoint): GPXModel {
        if (model.wayPoints == null) {
            model.wayPoints = ArrayList(Arrays.asList(wayPointOf(point)))
        } else {
            model.wayPoints.add(wayPointOf(point))
        }
        return model
    }

    private fun routePointOf(gpxPoint: GPXPoint, index: Int): RoutePointModel {
        return RoutePointModel(gpxPoint, index, index)
    }

    private fun wayPointOf(gpxPoint: GPXPoint): WayPointModel {
        return WayPointModel(gpxPoint.latitude, gpxPoint.longitude)
    }

    private fun gpxPointOf(model: WayPointModel): GPXPoint {
        return GPXPoint(model.latitude, model.longitude)
    }

    override fun getBoundingBox(gpxModel: GPXModel): BoundingBox {
        Preconditions.checkNotNull(gpxModel)
        return getBoundingBox(retrieveAllPoints(gpxModel))
    }

    /**
     * Scans once, widening each bound per point; with an empty list the bounds stay at their
     * starting extremes.
     */
    override fun getBoundingBox(points: List<GPXPoint>): BoundingBox {
        Preconditions.checkNotNull(points)
        var minLatitude = Double.MAX_VALUE
        // -Double.MAX_VALUE rather than Double.MIN_VALUE, since the latter is the smallest
        // positive double and would lose to any negative coordinate.
        var maxLatitude = -Double.MAX_VALUE
        var minLongitude = Double.MAX_VALUE
        var maxLongitude = -Double.MAX_VALUE
        points.forEach {
            val longitude = it.longitude
            val latitude = it.latitude
            maxLatitude = max(maxLatitude, latitude)
            minLatitude = min(minLatitude, latitude)
            maxLongitude = max(maxLongitude, longitude)
            minLongitude = min(minLongitude, longitude)
        }
        return BoundingBox(maxLatitude, maxLongitude, minLatitude, minLongitude)
    }

    /**
     * Counts what retrieveAllPoints returns, so tracks take priority over routes and waypoints.
     */
    override fun getPointsNumber(gpxModel: GPXModel): Int {
        Preconditions.checkNotNull(gpxModel)
        return retrieveAllPoints(gpxModel).size
    }

    /**
     * Takes back a track point appended with addToAllPointTypes: drops the last point of the last
     * segment, prunes invalid segments and tracks, shortens the last route point, then removes a
     * waypoint with the dropped point's coordinates.
     */
    override fun removeTrackLastPoint(model: GPXModel): GPXModel {
        Preconditions.checkNotNull(model)

        val track = model.tracks.getLast()
        checkArgument(track != null, "cannot remove point from null track")
        val trackSegment = track!!.trackSegments.getLast()
        checkArgument(trackSegment != null, "cannot remove point from null track segment")
        // An empty segment makes this size 0 and the index below -1, which throws.
        val pointsToRemove = trackSegment!!.trackPoints.size
        val removedPoint = trackSegment.trackPoints[pointsToRemove - 1]
        trackSegment.trackPoints.removeAt(pointsToRemove - 1)

        checkTrack(model)
        removeRouteLastPoint(model)
        // Uses the point captured above, since it is already gone from the segment.
        removeWaypoint(model, removedPoint)

        return model
    }

    override fun removeWaypoint(gpxModel: GPXModel, point: GPXPoint): GPXModel {
        Preconditions.checkNotNull(gpxModel)
        Preconditions.checkNotNull(point)
        if (gpxModel.wayPoints.isNullOrEmpty()) return gpxModel
        // List.remove drops only the first equal waypoint, so duplicates of the same coordinates
        // leave later copies; matching depends on WayPointModel equality.
        gpxModel.wayPoints.remove(WayPointModel(point.latitude, point.longitude))
        return gpxModel
    }

    override fun removeRouteLastPoint(gpxModel: GPXModel): GPXModel {
        Preconditions.checkNotNull(gpxModel)
        if (gpxModel.routes.isNullOrEmpty()) return gpxModel
        val lastRoutePoints = gpxModel.routes[gpxModel.routes.size - 1].routePoints
        if (lastRoutePoints.isNullOrEmpty()) return gpxModel
        val lastPoint = lastRoutePoints[lastRoutePoints.size - 1]
        // A single-point route point (start equal to end, e.g. 4..4) is removed; a ranged one from
        // a routed path is shortened instead, e.g. 12..17 becomes 12..16.
        if (lastPoint.intervalStart == lastPoint.intervalEnd) {
            lastRoutePoints.removeAt(lastRoutePoints.size - 1)
        } else {
            lastPoint.intervalEnd = lastPoint.intervalEnd - 1
        }
        return gpxModel
    }

    /**
     * Picks one source: all track points when any track exists, else route points, else waypoints
     * converted to GPXPoints; tracks that exist but hold no points yield an empty list rather than
     * falling back.
     */
    override fun retrieveAllPoints(gpxModel: GPXModel): List<GPXPoint> {
        Preconditions.checkNotNull(gpxModel)
        return if (gpxModel.tracks.isNullOrEmpty()) {
            val routePoints = getRoutePoints(gpxModel)
            if (routePoints.isEmpty()) {
                return getWaypoints(gpxModel)
            }
            routePoints
        } else {
            getTrackPoints(gpxModel)
        }
    }

    private fun getRoutePoints(gpxModel: GPXModel): List<GPXPoint> {
        val result: MutableList<GPXPoint> = ArrayList()
        if (!gpxModel.routes.isNullOrEmpty()) {
            for (route in gpxModel.routes) {
                if (!route.routePoints.isNullOrEmpty()) {
                    route.routePoints.forEach {
                        result.add(it.point)
                    }
                }
            }
        }
        return result
    }

    private fun getTrackPoints(gpxModel: GPXModel): List<GPXPoint> {
        val result: MutableList<GPXPoint> = ArrayList()
        for (track in gpxModel.tracks) {
            if (track.trackSegments.isNotEmpty()) {
                for (ts in track.trackSegments) {
                    val points = ts.trackPoints
                    if (points.isNotEmpty()) {
                        result.addAll(points)
                    }
                }
            }
        }
        return result
    }

    private fun getWaypoints(gpxModel: GPXModel): List<GPXPoint> {
        val result: MutableList<GPXPoint> = ArrayList()
        val waypoints = gpxModel.wayPoints

        if (waypoints == null) {
            return result
        }

        for (wpt in waypoints) {
            result.add(gpxPointOf(wpt))
        }
        return result
    }

    /**
     * Removes the last waypoint and then trims tracks and routes back to the new last waypoint;
     * when no waypoint remains, tracks and routes are emptied altogether. A null model throws at
     * the !!.
     */
    override fun removeLastWaypoint(gpxModel: GPXModel?): GPXModel {
        if (gpxModel!!.wayPoints.isNullOrEmpty()) {
            clearTrackAndRoutePoints(gpxModel)
            return gpxModel
        }

        val waypoint: WayPointModel? = gpxModel.wayPoints.getLast()
        // remove drops the first equal element, which is the last one unless an equal waypoint
        // appears earlier.
        gpxModel.wayPoints.remove(waypoint)

        if (gpxModel.wayPoints.isEmpty()) {
            clearTrackAndRoutePoints(gpxModel)
            return gpxModel
        }

        val lastWayPoint = gpxModel.wayPoints.getLast()
        // Tracks are trimmed first because updateLastRoutePointInterval counts points through
        // retrieveAllPoints, which reads the tracks.
        return removeRoutePointsInBetweenLastWayPoint(removeTrackPointsInBetweenLastWaypoint(gpxModel, lastWayPoint), lastWayPoint)
    }

    /**
     * Empties the lists but keeps the list objects, so tracks and routes are non-null and empty
     * afterwards.
     */
    private fun clearTrackAndRoutePoints(gpxModel: GPXModel) {
        if (gpxModel.tracks != null) {
            gpxModel.tracks.clear()
        }
        if (gpxModel.routes != null) {
            gpxModel.routes.clear()
        }
    }

    private fun removeTrackPointsInBetweenLastWaypoint(gpxModel: GPXModel, lastWaypoint: WayPointModel?): GPXModel {
        if (gpxModel.tracks.isEmpty()) {
            print("no tracks to delete")
            return gpxModel
        }

        val track = gpxModel.tracks.getLast()
        if (track!!.trackSegments.isEmpty()) {
            print("no track segments to delete")
            return gpxModel
        }

        // Drop every track point after the one matching the last waypoint
        val trackSegment = track.trackSegments.getLast()
        // indexOf matches by GPXPoint equality, e.g. a match at index 3 of 8 clears indices 4 to
        // 7; if nothing matches it returns -1 and the whole segment is cleared.
        trackSegment!!.trackPoints.subList(trackSegment.trackPoints.indexOf(gpxPointOf(lastWaypoint!!)) + 1, trackSegment.trackPoints.size).clear()
        return gpxModel
    }

    private fun removeRoutePointsInBetweenLastWayPoint(gpxModel: GPXModel, lastWaypoint: WayPointModel?): GPXModel {
        if (gpxModel.routes.isNullOrEmpty()) {
            return gpxModel
        }

        val route = gpxModel.routes.getLast()
        val lastPoint = route!!.routePoints.size
        // The last route point with the waypoint's coordinates is kept and everything after it
        // cleared; a null match gives indexOf -1, which clears every route point.
        route.routePoints.subList(route.routePoints.indexOf(getRoutePointThatMatchesWayPoint(route.routePoints, lastWaypoint)) + 1, lastPoint).clear()
        updateLastRoutePointInterval(route.routePoints, retrieveAllPoints(gpxModel))
        return gpxModel
    }

    /**
     * Stretches the last remaining route point to end at the total point count, e.g. 9 track
     * points left gives intervalEnd 9; nothing changes when no route points are left.
     */
    private fun updateLastRoutePointInterval(routePoints: MutableList<RoutePointModel>, gpxPoints: List<GPXPoint>) {
        routePoints.getLast()?.let {
            it.intervalEnd = gpxPoints.size
        }
    }

    private fun getRoutePointThatMatchesWayPoint(routePoints: MutableList<RoutePointModel>, wayPointModel: WayPointModel?): RoutePointModel? {
        var matchingPoint: RoutePointModel? = null
        // The loop keeps going after a hit, so the last route point with exactly equal coordinates
        // wins.
        for (point in routePoints) {
            val lat = point.point.latitude
            val lon = point.point.longitude
            if (lat == wayPointModel!!.latitude && lon == wayPointModel.longitude) {
                matchingPoint = point
            }
        }
        return matchingPoint
    }

    /**
     * Removes every track segment and every track that is not valid.
     */
    private fun checkTrack(model: GPXModel) {
        // Explicit iterators let elements be removed during the walk without a
        // ConcurrentModificationException; segments are pruned before the track's own validity is
        // checked.
        val trackIterator = model.tracks.iterator()
        while (trackIterator.hasNext()) {
            val track = trackIterator.next()
            val segmentIterator = track.trackSegments.iterator()
            while (segmentIterator.hasNext()) {
                val trackSegment = segmentIterator.next()
                if (!trackSegment.isValid()) {
                    segmentIterator.remove()
                }
            }
            if (!track.isValid()) {
                trackIterator.remove()
            }
        }
    }

    /**
     * Returns null instead of throwing on an empty list; callers handle that with !!,
     * checkArgument or a nullable value.
     */
    private fun <T> List<T>.getLast(): T? {
        return if (this.isEmpty()) null else this[this.size - 1]
    }

    /**
     * Guarantees at least one track so callers can take last() without a check; the tracks list
     * itself must already exist.
     */
    private fun getTrackModelList(model: GPXModel): MutableList<TrackModel> {
        if (model.tracks.isEmpty()) {
            model.tracks.add(TrackModel())
        }
        return model.tracks
    }

    private fun convertToGpxPoints(points: List<java.util.ArrayList<Double>>): List<GPXPoint> {
        val gpxPoints = ArrayList<GPXPoint>()
        points.forEach { doubles ->
            gpxPoints.add(convertToGpxPoint(doubles))
        }
        return gpxPoints
    }

    /**
     * Net effect: element 0 becomes the point's longitude and element 1 its latitude, e.g. [-1.5,
     * 53.8] gives latitude 53.8 and longitude -1.5. Any list that is null or not exactly two long,
     * such as one with an added elevation, throws.
     */
    private fun convertToGpxPoint(twoDoubles: ArrayList<Double>?): GPXPoint {
        if (twoDoubles != null && twoDoubles.size == 2) {
            val longitude = twoDoubles[1]
            val latitude = twoDoubles[0]
            return GPXPoint(latitude = longitude, longitude = latitude)
        } else {
            throw IndexOutOfBoundsException("failed to cast double list into GPXPoint")
        }
    }
}
