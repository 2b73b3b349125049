package uk.co.norralio.cyrilor.wearcommon.feature.measurment

import uk.co.norralio.model.map.Coordinates

/**
 * Geodesic measurements on points and lines.
 */
interface MeasurementsService {
    fun distance(start: Coordinates, end: Coordinates, unit: MeasureUnit): Double

    /** The point of [coordinates] nearest to [point]. */
    fun nearestPointOnLine(point: Coordinates, coordinates: List<Coordinates>): Coordinates

    /** The part of [coordinates] between the points nearest to [start] and [end]. */
    fun lineSlice(start: Coordinates, end: Coordinates, coordinates: List<Coordinates>): List<Coordinates>

    fun length(newCoordinateList: List<Coordinates>, measureUnit: MeasureUnit): Double

    /** The distance from [start] to [end] measured along [coordinates]. */
    fun distanceAlong(start: Coordinates, end: Coordinates, coordinates: List<Coordinates>, unit: MeasureUnit): Double
}
