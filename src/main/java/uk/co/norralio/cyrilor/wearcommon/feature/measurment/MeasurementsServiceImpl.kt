/*
 * Converts the app's Coordinates to Turf points, runs the Turf call and converts the result back;
 * distanceAlong builds on lineSlice and length, measuring the length of the slice between the two
 * points.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.measurment

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfMisc
import uk.co.norralio.model.map.Coordinates

/**
 * MeasurementsService on Turf.
 */
class MeasurementsServiceImpl : MeasurementsService {

    override fun distance(start: Coordinates, end: Coordinates, unit: MeasureUnit): Double =
        TurfMeasurement.distance(start.toPoint(), end.toPoint(), unit.turfUnit)

    /**
     * Turf returns a Feature whose geometry is the nearest Point on the line, which may lie
     * between two of the given points.
     */
    override fun nearestPointOnLine(point: Coordinates, coordinates: List<Coordinates>): Coordinates =
        (TurfMisc.nearestPointOnLine(point.toPoint(), coordinates.map { it.toPoint() }).geometry() as Point)
            .toCoordinates()

    override fun lineSlice(start: Coordinates, end: Coordinates, coordinates: List<Coordinates>): List<Coordinates> =
        TurfMisc.lineSlice(start.toPoint(), end.toPoint(), LineString.fromLngLats(coordinates.map { it.toPoint() }))
            .coordinates()
            .map { it.toCoordinates() }

    override fun length(newCoordinateList: List<Coordinates>, measureUnit: MeasureUnit): Double =
        TurfMeasurement.length(newCoordinateList.map { it.toPoint() }, measureUnit.turfUnit)

    override fun distanceAlong(start: Coordinates, end: Coordinates, coordinates: List<Coordinates>, unit: MeasureUnit): Double =
        length(lineSlice(start, end, coordinates), unit)

    /**
     * GeoJSON points take longitude first; swapping the order would move every point.
     */
    private fun Coordinates.toPoint(): Point = Point.fromLngLat(longitude, latitude)

    private fun Point.toCoordinates(): Coordinates = Coordinates(latitude = latitude(), longitude = longitude())
}
