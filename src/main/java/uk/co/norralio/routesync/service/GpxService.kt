package uk.co.norralio.routesync.service

import uk.co.norralio.routesync.model.BoundingBox
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.model.TrackSegmentModel
import uk.co.norralio.routesync.model.WayPointModel
import uk.co.norralio.routesync.model.route.routePath.instructions.Instruction
import uk.co.norralio.routesync.model.route.routePath.points.Points

/**
 * A service to handle requests on a gpx object.
 */
interface GpxService {

    ////////////// WAYPOINT
    // Related Methods ////////////////////

    /**
     * Adds a waypoint to this object.
     * @param point the [GPXPoint] to be added
     * @return a [GPXModel] with the  point added to the lists
     */
    fun appendWaypoint(gpxModel: GPXModel, point: GPXPoint): GPXModel

    /**
     * remove a waypoint from this object.
     * @param point the [GPXPoint] to be removed
     * @return a [GPXModel] with the  point removed from the lists
     */
    fun removeWaypoint(gpxModel: GPXModel, point: GPXPoint): GPXModel

    /**
     * Removes the last point added on the [GPXModel]
     * @return the updated [GPXModel]
     */
    fun removeLastWaypoint(gpxModel: GPXModel?): GPXModel

    /////////////// TRACK
    // Related Method ///////////////////

    /**
     * @param point the [GPXPoint] point to be added to the track.
     * @param addToAllPointTypes true if the point should also be added to the all points list
     */
    fun appendTrackPoint(gpxModel: GPXModel, point: GPXPoint, addToAllPointTypes: Boolean): GPXModel

    /**
     * remove last point added to the [GPXModel] track list of points
     * @param gpxModel the [GPXModel] that we want to remove the point from.
     * @return a [GPXModel] object with all points, waypoints and track points computed
     */
    fun removeTrackLastPoint(gpxModel: GPXModel): GPXModel

    /**
     * @param segmentModel the track segment to be added.
     * @param gpxModel The GPXModel to add the segment to
     */
    fun appendTrackSegment(gpxModel: GPXModel, segmentModel: TrackSegmentModel): GPXModel

    /**
     * Returns a summary of the recorded points added so far using the append points.
     *
     * @param gpxModel the [GPXModel] that we want to extract the data from
     * @return a [List] with all [GPXPoint]s
     */
    fun retrieveAllPoints(gpxModel: GPXModel): List<GPXPoint>

    /**
     * get the number of points on the track list.
     * @param gpxModel the [GPXModel] .
     *
     * @return the number of points in the [List] kept.
     */
    fun getPointsNumber(gpxModel: GPXModel): Int

    /**
     * Returns a summary of the recorded bounding box added so far using the append points.
     *
     * @param gpxModel the [GPXModel] that we want to extract the data from
     * @return the [BoundingBox] of the points
     */
    fun getBoundingBox(gpxModel: GPXModel): BoundingBox

    /**
     * Returns a summary of the recorded bounding box added so far using the append points.
     *
     * @param points [GPXPoint] points
     * @return the [BoundingBox] of the points
     */
    fun getBoundingBox(points: List<GPXPoint>): BoundingBox

    ////////////// ROUTE
    // Related Method ////////////////////
    /**
     * @param point the [GPXPoint] to be added to the [GPXModel].
     */
    fun appendRoutePoint(gpxModel: GPXModel, point: GPXPoint): GPXModel

    /**
     * remove last point added to the route list of points
     * @param gpxModel the [GPXModel] that we want to remove the point from.
     * @return a [GPXModel] object with all points, waypoints and track points computed
     */
    fun removeRouteLastPoint(gpxModel: GPXModel): GPXModel

    /**
     * Adds a path to the [GPXModel]
     * @param points [Points] a list of routed points
     * @param currentPoint [WayPointModel] to be connected with the routed point
     * @param gpxModel The GPXModel to add the route to
     * @return a [GPXModel] object with all points, way points and track points computed
     */
    fun appendRoutedPath(gpxModel: GPXModel, currentPoint: WayPointModel, points: Points, instructions: List<Instruction>): GPXModel

    /////////////// GENERAL
    // Related Methods //////////////////

    /**
     * @param model The GPXModel to add the path to
     * @param gpxPoint The GPXPoint to be added
     */
    fun appendPlottedPath(model: GPXModel, gpxPoint: GPXPoint): GPXModel

    /**
     * Removes the last path added on the [GPXModel] can be for any type of it.
     * @return the updated [GPXModel]
     */
    fun undoLastPath(model: GPXModel): GPXModel

    /**
     * Creates an empty [GPXModel]
     * @return an empty gpx
     */
    fun createEmpty(): GPXModel
}
