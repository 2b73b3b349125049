@file:JvmName("QueryStringUtilKt")

package uk.co.norralio.routesync.util

import uk.co.norralio.routesync.model.GPXPoint

/**
 * Converts the coordinates for a point to a string for use in url query string
 */
fun GPXPoint.toQueryString() = "$latitude,$longitude"

/**
 * Takes a list of points and converts all the points to a string in the format:
 * ['point=x,z','point=y,z']
 * @return A list of strings containing the query parameters for every point in this list
 */
fun List<GPXPoint>?.toQueryNames(): List<String> {
    // Null or empty input throws, because at least one point is required.
    if (this.isNullOrEmpty()) throw IllegalStateException("points size > 0")

    // For example, (51.5,-0.1) and (52.0,1.2) give ["point=51.5,-0.1", "point=52.0,1.2"].
    val points = mutableListOf<String>("point=${this[0].toQueryString()}")
    // Index 0 was added above, so it is skipped here.
    this.forEachIndexed { index, point -> if (index > 0) points.add("point=${point.toQueryString()}") }
    return points
}
