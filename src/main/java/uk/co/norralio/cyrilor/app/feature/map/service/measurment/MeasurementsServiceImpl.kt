/*
 * Does geodesic measurements on lists of Coordinates. Each one is converted to a GeoJSON Point
 * (longitude first) and passed to Turf, and results are turned back into latitude-first
 * Coordinates. Every distance, given or returned, is in meters. The class holds no state, so its
 * methods can be called in any order.
 */
package uk.co.norralio.cyrilor.app.feature.map.service.measurment

import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfException
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfMisc
import uk.co.norralio.model.map.Coordinates

class MeasurementsServiceImpl : MeasurementsService {
    /**
     * Sums the distances between consecutive points, so the order of the list is the order of the
     * path.
     */
    override fun lineLength(midLatPoints: List<Coordinates>): Double {
        val midLatPointsInGeoJsonPoint = midLatPoints.map { Point.fromLngLat(it.longitude, it.latitude) }
        return  TurfMeasurement.length(midLatPointsInGeoJsonPoint, "meters")
    }

    /**
     * Walks the segments, adding up their lengths until travelled reaches distance, then steps
     * back from that vertex. Example: three points 100 m apart and distance 150 give travelled
     * values 0, 100, 200; at the last index overshot is -50, so the result lies 50 m back from the
     * last point. A distance of 250 returns the last point, and a distance of 0 returns the first.
     */
    override fun coordinateAlongLine(line: List<Coordinates>, distance: Double): Coordinates {
        val lineInGeoJsonPoint = line.map { Point.fromLngLat(it.longitude, it.latitude) }
        var travelled = 0.0
        var i = 0

        var coordinates = lineInGeoJsonPoint[lineInGeoJsonPoint.size - 1]

        while (i < lineInGeoJsonPoint.size) {
            if (distance >= travelled && i == lineInGeoJsonPoint.size - 1) {
                break
            } else if (travelled >= distance) {
                val overshot = distance - travelled
                if (overshot == 0.0) {
                    coordinates = lineInGeoJsonPoint[i]
                } else {
                    // Here overshot is zero or below. The reversed bearing from i to i-1 points
                    // along the segment, so the negative length moves back toward i-1.
                    val bearing = TurfMeasurement.bearing(lineInGeoJsonPoint[i], lineInGeoJsonPoint[i - 1]) - 180
                    coordinates = TurfMeasurement.destination(lineInGeoJsonPoint[i], overshot, bearing, "meters")
                }
                break
            } else {
                travelled += TurfMeasurement.distance(lineInGeoJsonPoint[i], lineInGeoJsonPoint[i + 1], "meters")
            }
            i++
        }

        return Coordinates(coordinates.latitude(), coordinates.longitude())
    }


    override fun distanceBetween(point1: Coordinates, point2: Coordinates): Double {
        val pointInGeoJsonPoint = Point.fromLngLat(point1.longitude, point1.latitude)
        val pointTwoInGeoJsonPoint = Point.fromLngLat(point2.longitude, point2.latitude)

        return TurfMeasurement.distance(pointInGeoJsonPoint, pointTwoInGeoJsonPoint, "meters")
    }

    /**
     * Snaps start and end onto the line and orders them by segment. It returns the snapped start,
     * the vertices strictly between them, and the snapped end. Start and end are compared for
     * equality as raw points, before snapping.
     */
    override fun lineSlice(start: Coordinates, end: Coordinates, line: List<Coordinates>): List<Coordinates> {
        val startInGeoJsonPoint = Point.fromLngLat(start.longitude, start.latitude)
        val endInGeoJsonPoint = Point.fromLngLat(end.longitude, end.latitude)
        val lineInGeoJsonPoint = line.map { Point.fromLngLat(it.longitude, it.latitude) }

        val lineCoordinates = LineString.fromLngLats(lineInGeoJsonPoint).coordinates()
        if (lineCoordinates.size < 2) {
            throw TurfException("Turf lineSlice requires a LineString made up of at least 2 coordinates.")
        }
        if (startInGeoJsonPoint == endInGeoJsonPoint) {
            throw TurfException("Start and stop points in Turf lineSlice cannot equal each other.")
        }

        val startVertex = TurfMisc.nearestPointOnLine(startInGeoJsonPoint, lineCoordinates)
        val endVertex = TurfMisc.nearestPointOnLine(endInGeoJsonPoint, lineCoordinates)

        // Order the two snapped points by their segment index along the line
        val ends = ArrayList<Feature>()
        if ((startVertex.getNumberProperty("index") as Int) <= (endVertex.getNumberProperty("index") as Int)) {
            ends.add(startVertex)
            ends.add(endVertex)
        } else {
            ends.add(endVertex)
            ends.add(startVertex)
        }

        val clipped = ArrayList<Point>()
        clipped.add(ends[0].geometry() as Point)
        // Example: ends on segments 1 and 3 add vertices 2 and 3 between the snapped points.
        for (i in (ends[0].getNumberProperty("index") as Int) + 1 until (ends[1].getNumberProperty("index") as Int) + 1) {
            clipped.add(lineCoordinates[i])
        }
        clipped.add(ends[1].geometry() as Point)

        val sliced = LineString.fromLngLats(clipped)

        return sliced.coordinates().map { Coordinates(it.latitude(), it.longitude()) }
    }

    /**
     * Returns the closest point on any segment of the line, which may fall between vertices.
     */
    override fun nearestPointOnLine(point: Coordinates, line: List<Coordinates>): Coordinates {
        val pointInGeoJsonPoint = Point.fromLngLat(point.longitude, point.latitude)
        val lineInGeoJsonPoint = line.map { Point.fromLngLat(it.longitude, it.latitude) }
        val nearestPoint = TurfMisc.nearestPointOnLine(pointInGeoJsonPoint, lineInGeoJsonPoint)

        return Coordinates((nearestPoint.geometry() as Point).latitude(), (nearestPoint.geometry() as Point).longitude())
    }
}
