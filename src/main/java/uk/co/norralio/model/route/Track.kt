package uk.co.norralio.model.route

/**
 * A route's line, in one or more segments.
 */
data class Track(
    var name: String? = null,
    var trackSegments: MutableList<TrackSegment> = mutableListOf(),
)
