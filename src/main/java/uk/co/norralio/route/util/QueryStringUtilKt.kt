@file:JvmName("QueryStringUtilKt")

package uk.co.norralio.route.util

import uk.co.norralio.route.model.map.Coordinates

fun Coordinates.toQueryString(): String {
    // Latitude first, e.g. "51.5,-0.12"; values are printed as-is, without rounding.
    return "$latitude,$longitude"
}

fun Coordinates.toQueryPoint(): String {
    // Builds one query parameter, e.g. "point=51.5,-0.12".
    return "point=${toQueryString()}"
}

/**
 * Retrieves coordinates in road directions format.
 *
 * Take the latitude and longitude of each waypoint on the route and format them as required
 * by the router API.
 *
 * @return names list of coordinates names
 * @throws IllegalStateException if the list of coordinates is empty
 */
fun List<Coordinates>.toQueryNames() = if (isEmpty()) {
    throw IllegalStateException("Coordinates are empty!")
} else map { it.toQueryString() }
