/*
 * Extension functions turn a Coordinates value into display text, either as degree strings from
 * the DegreeExtensions helpers or as decimals passed through DoubleKt.roundTo, and turn a
 * TrackPoint list into MapCoordinates for the map library. They share no state and can be called
 * in any order.
 */
@file:JvmName("CoordinatesConverter")

package uk.co.norralio.cyrilor.app.feature.map.model.converter

import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.cyrilor.app.core.extension.number.DoubleKt
import uk.co.norralio.cyrilor.app.feature.locateMe.extension.DegreeExtensions
import uk.co.norralio.cyrilor.app.feature.locateMe.extension.DegreeExtensions.toLatitudeString
import uk.co.norralio.cyrilor.app.feature.locateMe.extension.DegreeExtensions.toLongitudeString

/** Converts [Coordinates] to a human readable degrees format. */
fun Coordinates.toDegreesString(): String {
    val degreePrecision = DegreeExtensions.precision
    val latDegrees = latitude.toLatitudeString()
    val longDegrees = longitude.toLongitudeString()
    // Latitude always comes first, joined to longitude by a comma and a space.
    return latDegrees + ", " + longDegrees
}

/**
 * Each axis goes through DoubleKt.roundTo with 5, and the two results are joined latitude first
 * with ", ".
 */
fun Coordinates.toDecimalString(): String =
    DoubleKt.roundTo(latitude, 5).toString()
        .plus(", ")
        .plus(DoubleKt.roundTo(longitude, 5))

fun List<TrackPoint>.toMapCoordinates(): List<MapCoordinates> =
    this.map {
        // Output keeps the input's order and size; an empty list gives an empty list.
        MapCoordinates(
            latitude = it.coordinates.latitude,
            longitude = it.coordinates.longitude
        )
    }
