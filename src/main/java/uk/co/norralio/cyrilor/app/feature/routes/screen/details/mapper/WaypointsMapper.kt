/*
 * Turns a route's waypoints into list items for the route details screen. mapRouteWaypoints first
 * copies the waypoint list and ensures it opens and closes at the track's ends via
 * addStartWaypoint and addFinishWaypoint. It then makes two passes over the selected waypoints:
 * the first writes each waypoint's distanceFromPrevious, and the second reads those values to
 * build Key or NonKey items. The items carry formatted distances, elevations, a coordinate system,
 * a position and actions. Both passes mutate the copied WayPoint objects, so the first pass must
 * finish before the second.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.mapper

import android.content.Context
import kotlin.math.roundToInt
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.WayPoint
import uk.co.norralio.model.route.deepCopy
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.distance.formatDistance
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationModel
import uk.co.norralio.cyrilor.app.feature.map.domain.GetCoordinatesUseCase
import uk.co.norralio.cyrilor.app.feature.map.model.converter.CoordinatesConverter
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.CoordinateSystem
import uk.co.norralio.cyrilor.app.feature.routes.domain.waypoint.GetWaypointActionsUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.waypoint.Mode
import uk.co.norralio.cyrilor.app.feature.routes.domain.waypoint.Params
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointPosition
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasureUnit
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsServiceImpl
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider

/**
 * Keeps no state between calls; each call reads the unit preference afresh and works on its own
 * copied list.
 */
class WaypointsMapper(
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val getCoordinatesUseCase: GetCoordinatesUseCase,
    private val getWaypointActionsUseCase: GetWaypointActionsUseCase,
    private val measurementsService: MeasurementsServiceImpl,
    private val context: Context,
) {
    /**
     * Passes keyPointsOnly = false, so only key waypoints reach the items, and the filter keeps
     * just the Key results.
     */
    suspend fun mapRouteWaypointsForDisplay(
        route: Route,
        elevationModel: ElevationModel?,
    ): List<WaypointItem.Key> = mapRouteWaypoints(route, elevationModel, keyPointsOnly = false)
        .filterIsInstance<WaypointItem.Key>()

    /**
     * A route with no waypoints yields an empty list before the track is touched, so no start or
     * finish point is added in that case.
     */
    suspend fun mapRouteWaypoints(
        route: Route,
        elevationModel: ElevationModel?,
        keyPointsOnly: Boolean,
    ): List<WaypointItem> {
        if (route.wayPoints.isEmpty()) return emptyList()
        val unit = unitPreferenceProvider.getUnit()
        // The start/finish insertions, renames and distanceFromPrevious writes below go to this
        // list, not to route.wayPoints directly.
        val wayPoints = route.wayPoints.deepCopy()
        addStartWaypoint(wayPoints, route.allTrackCoordinates.first())
        val finishAdded = addFinishWaypoint(wayPoints, route.allTrackCoordinates.last())
        // When keyPointsOnly is true every waypoint is kept, non-key ones included; when false
        // only key waypoints remain.
        val coordinateItems = wayPoints.filter { keyPointsOnly || it.isKey }
        val keyPoints = wayPoints.filter { it.isKey }
        val routeWaypoints = mutableListOf<WaypointItem>()
        coordinateItems.forEachIndexed { index, currentWaypoint ->
            val precedingWaypoint = coordinateItems.getOrNull(index - 1)
            val precedingWaypointElevation = if ((precedingWaypoint != null) && (elevationModel != null)) {
                elevationModel.points.find { it.coordinates == precedingWaypoint.coordinates }
            } else {
                null
            }
            val waypointElevation = elevationModel?.points?.find {
                it.coordinates == currentWaypoint.coordinates
            }
            val waypointElevationSinceLast = if (precedingWaypointElevation != null && waypointElevation != null) {
                waypointElevation.height - precedingWaypointElevation.height
            } else {
                null
            }
            // The first item has no predecessor, so its leg is null, and it counts as 0 in the
            // distance-to-end sums below.
            currentWaypoint.distanceFromPrevious = when {
                precedingWaypoint == null -> {
                    null
                }
                else -> {
                    // Two neighbours at the same spot form a zero-length leg, unless they are the
                    // list's first and last points, as on a circular route where start equals
                    // finish; that leg is then the whole route distance.
                    if (precedingWaypoint.coordinates == currentWaypoint.coordinates) {
                        if ((precedingWaypoint == wayPoints.first()) &&
                            (currentWaypoint == wayPoints.last())
                        ) {
                            route.characteristics.distance
                        } else {
                            0.0
                        }
                    } else {
                        val allTrackCoordinates = route.allTrackCoordinates
                        val currentWayPointIndex = allTrackCoordinates.indexOf(
                            precedingWaypoint.coordinates
                        )
                        // A preceding point that is not on the track leaves the leg unknown (null)
                        // rather than guessing a distance.
                        if (currentWayPointIndex == -1) {
                            null
                        } else {
                            // The search for the current point starts at the preceding point's
                            // index, so the match lies after it on the track. For track [A,B,C,D]
                            // with preceding B and current D, remaining is [B,C,D], it is 2, and
                            // the length of [B,C,D] is measured in metres.
                            val remainingCoordinates = allTrackCoordinates.subList(currentWayPointIndex, allTrackCoordinates.size)
                            remainingCoordinates.indexOf(currentWaypoint.coordinates).let {
                                if (it == -1) {
                                    null
                                } else {
                                    // a track with a single coordinate has no length to measure
                                    if (allTrackCoordinates.size > 1) {
                                        measurementsService.length(
                                            newCoordinateList = remainingCoordinates.subList(
                                                0,
                                                it + 1,
                                            ),
                                            measureUnit = MeasureUnit.Meters,
                                        )
                                    } else {
                                        0.0
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This pass depends on every distanceFromPrevious from the first pass being set already.
        coordinateItems.forEachIndexed { index, currentWaypoint ->
            val distanceToEnd = if (index == 0) {
                null
            } else {
                // Sums the legs after this item, treating null legs as 0. For legs
                // [null,100,200,300], index 1 gives 200 + 300 = 500 m, and the first item gets
                // null.
                coordinateItems.slice((index + 1) until coordinateItems.size)
                    .sumOf { it.distanceFromPrevious ?: 0.0 }
            }
            val formattedDistanceToEnd =
                distanceToEnd?.let { formatDistance(distanceUnit = unit, distance = DistanceUtil.metersToUnit(distance = it, unit = unit)) }

            val system: CoordinateSystem = getCoordinatesUseCase.execute(
                GetCoordinatesUseCase.Params(currentWaypoint.coordinates.latitude, currentWaypoint.coordinates.longitude)
            )
            // EPSG4326 has no code, so the name fallback below moves on to the degrees string for
            // such points.
            val code = when (system) {
                is CoordinateSystem.EPSG27700 -> system.code
                is CoordinateSystem.EPSG29903 -> system.code
                is CoordinateSystem.EPSG4326 -> null
            }

            // This holds the leg from the previous item only, not a running total, even though it
            // is passed as distanceFromStart.
            val formattedDistance =
                currentWaypoint.distanceFromPrevious?.let { formatDistance(distanceUnit = unit, distance = DistanceUtil.metersToUnit(distance = it.toDouble(), unit = unit)) }

            // Without keyPointsOnly, coordinateItems holds only key points, so the loop index
            // matches the key-point index. With three keys, the positions are First, Middle(2) and
            // Last(3).
            val waypointPosition = if (!keyPointsOnly) {
                when (index) {
                    0 -> WaypointPosition.First
                    (keyPoints.size - 1) -> WaypointPosition.Last(index + 1)
                    else -> WaypointPosition.Middle(index + 1)
                }
            } else {
                // A non-key waypoint is not in keyPoints, so it gets -1 and falls to Middle(0).
                val keyPointIndex = keyPoints.indexOf(currentWaypoint)

                when (keyPointIndex) {
                    0 -> WaypointPosition.First
                    (keyPoints.size - 1) -> WaypointPosition.Last(keyPointIndex + 1)
                    else -> WaypointPosition.Middle(keyPointIndex + 1)
                }
            }

            val waypointElevationString =
                currentWaypoint.elevation?.let { "${DistanceUtil.meterAscentToUnit(it.toDouble(), unit).roundToInt()} ${unit.displayElevationUnit}" }
            // Ascent and descent are dropped for the first item, since it has no previous leg.
            val ascentFromPreviousString =
                currentWaypoint.ascentFromPrevious?.let { if (index > 0) "${DistanceUtil.meterAscentToUnit(it.toDouble(), unit).roundToInt()} ${unit.displayElevationUnit}" else null }
            val descentFromPreviousString =
                currentWaypoint.descentFromPrevious?.let { if (index > 0) "${DistanceUtil.meterAscentToUnit(it.toDouble(), unit).roundToInt()} ${unit.displayElevationUnit}" else null }

            if (currentWaypoint.isKey) {
                // The stored name wins, then the grid reference code, then the coordinates written
                // in degrees.
                val wayPointName = currentWaypoint.name ?: code ?: CoordinatesConverter.toDegreesString(currentWaypoint.coordinates)
                val waypointActions =
                    getWaypointActionsUseCase.getActions(
                        params = Params(
                            mode = if (keyPointsOnly) {
                                Mode.EDIT
                            } else {
                                Mode.VIEW
                            },
                            waypointPosition = waypointPosition,
                        ),
                    )

                val keyWaypointItem =
                    WaypointItem.Key(
                        name = wayPointName,
                        coordinates = currentWaypoint.coordinates,
                        description = currentWaypoint.description,
                        distanceToEnd = formattedDistanceToEnd,
                        distanceFromStart = formattedDistance,
                        ascent = ascentFromPreviousString,
                        descent = descentFromPreviousString,
                        coordinateSystem = system,
                        elevationInMeters = waypointElevationString,
                        waypointPosition = waypointPosition,
                        waypointActions = waypointActions,
                        isAvailableForEditing = keyPointsOnly &&
                            (wayPoints.lastOrNull() == currentWaypoint) &&
                            finishAdded,
                    )
                routeWaypoints.add(keyWaypointItem)
            } else {
                val waypointItem =
                    WaypointItem.NonKey(
                        coordinates = currentWaypoint.coordinates,
                        distanceFromStart = formattedDistance,
                        ascent = ascentFromPreviousString,
                        descent = descentFromPreviousString,
                        coordinateSystem = system,
                        elevationInMeters = waypointElevationString,
                    )
                routeWaypoints.add(waypointItem)
            }
        }
        return routeWaypoints
    }

    /**
     * Inserts a named start point at index 0 when the list is empty or its first point is not the
     * track's first coordinate. Otherwise it renames the existing first point, but only when its
     * name looks generated.
     */
    suspend fun addStartWaypoint(wayPoints: MutableList<WayPoint>, firstTrackCoordinates: Coordinates) {
        val firstPoint = wayPoints.firstOrNull()
        if ((firstPoint == null) || (firstPoint.coordinates != firstTrackCoordinates)) {
            wayPoints.add(
                0,
                WayPoint(
                    coordinates = firstTrackCoordinates,
                    name = context.getString(R.string.waypoints_section_start_waypoint),
                ),
            )
        } else {
            if (shouldDisplayAsStartOrFinish(firstPoint)) {
                firstPoint.name = context.getString(R.string.waypoints_section_start_waypoint)
            }
        }
    }

    /**
     * A name counts as generated when it is null or empty, equals the degrees string of its
     * coordinates, or equals the label of the coordinate system found for them. Any other name is
     * left alone.
     */
    suspend fun shouldDisplayAsStartOrFinish(point: WayPoint): Boolean =
        (point.name.isNullOrEmpty() || (point.name == CoordinatesConverter.toDegreesString(point.coordinates))) ||
            (point.name == getCoordinatesUseCase.execute(GetCoordinatesUseCase.Params(point.coordinates.latitude, point.coordinates.longitude)).label())

    /**
     * The return value feeds isAvailableForEditing. It is true when a finish point was appended,
     * or when an existing last point was renamed and has no description. In every other case it is
     * false.
     */
    suspend fun addFinishWaypoint(wayPoints: MutableList<WayPoint>, lastTrackCoordinates: Coordinates): Boolean {
        val lastPoint = wayPoints.lastOrNull()
        return if ((lastPoint == null) || (lastPoint.coordinates != lastTrackCoordinates)) {
            wayPoints.add(
                WayPoint(
                    coordinates = lastTrackCoordinates,
                    name = context.getString(R.string.waypoints_section_finish_waypoint),
                ),
            )
            true
        } else {
            if (shouldDisplayAsStartOrFinish(lastPoint)) {
                lastPoint.name = context.getString(R.string.waypoints_section_finish_waypoint)
                // Renaming alone is not enough: an existing finish point that has a description
                // returns false.
                lastPoint.description == null
            } else {
                false
            }
        }
    }
}
