/*
 * Turns the raw coordinates array of a parsed geometry into Coordinates values at three depths: a
 * single position, a list of positions, or a list of such lists. Each public function first checks
 * the geometry type and throws IllegalArgumentException on a mismatch. It then hands the array to
 * a private extension, and each deeper extension reuses the shallower one on every element.
 */
package uk.co.norralio.route.reader.core.geojson

import com.google.gson.JsonArray

import uk.co.norralio.route.model.geojson.geometry.Geometry
import uk.co.norralio.route.model.map.Coordinates

object CoordinatesParser {
    fun parseCoordinates(geometry: Geometry) = when {
        geometry.type.isPoint() -> geometry.coordinates.toCoordinates()
        else -> throw IllegalArgumentException(
            "Invalid geometry type! cannot convert ${geometry.type} to coordinates!"
        )
    }

    fun parseListOfCoordinates(geometry: Geometry) = when {
        geometry.type.isMultiPointOrLineString() -> geometry.coordinates.toListOfCoordinates()
        else -> throw IllegalArgumentException(
            "Invalid geometry type! cannot convert ${geometry.type} to list of coordinates!"
        )
    }

    fun parseMultiListOfCoordinates(geometry: Geometry) = when {
        geometry.type.isMultiLineString() -> geometry.coordinates.toMultiListOfCoordinates()
        else -> throw IllegalArgumentException(
            "Invalid geometry type! cannot convert ${geometry.type} to multi list of coordinates!"
        )
    }

    // GeoJSON positions are ordered longitude first, then latitude
    private fun JsonArray.toCoordinates() = Coordinates(longitude = get(0).asDouble, latitude = get(1).asDouble)

    /**
     * Elements that are not arrays are dropped without error, so a malformed entry makes the list
     * shorter instead of failing the parse.
     */
    private fun JsonArray.toListOfCoordinates(): List<Coordinates> = mapNotNull {
        (it as? JsonArray)?.toCoordinates()
    }

    private fun JsonArray.toMultiListOfCoordinates(): List<List<Coordinates>> = mapNotNull {
        (it as? JsonArray)?.toListOfCoordinates()
    }
}
