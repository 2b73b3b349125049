package uk.co.norralio.model.route

/**
 * One continuous part of a track, with the line style its author chose, if any.
 */
data class TrackSegment(
    var trackPoints: MutableList<TrackPoint> = mutableListOf(),
    var style: TrackSegmentStyle? = null,
)

/**
 * Colour as a hex string; width and opacity are -1.0 when not set.
 */
data class TrackSegmentStyle(
    val color: String? = null,
    val width: Double = -1.0,
    val opacity: Double = -1.0,
)
