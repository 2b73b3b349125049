/*
 * Converts Coordinates, singly or as lists, into Point or TrackPoint models by passing each to
 * that model's constructor; the list versions keep the order and size of their input.
 */
package uk.co.norralio.route.extension

import uk.co.norralio.route.model.Point
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.trail.core.model.map.Coordinates

object CoordinatesExtensions {

    fun Coordinates.toPoint() = Point(this)

    fun Coordinates.toTrackPoint() = TrackPoint(this)

    fun List<Coordinates>.toPoints() = map {
        it.toPoint()
    }

    fun List<Coordinates>.toTrackPoints() = map {
        it.toTrackPoint()
    }
}
