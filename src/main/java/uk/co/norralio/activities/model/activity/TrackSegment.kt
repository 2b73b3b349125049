package uk.co.norralio.activities.model.activity

/**
 * One continuous part of a recording; a pause starts a new segment.
 */
data class TrackSegment(
    val name: String? = null,
    val description: String? = null,
    val trackPoints: MutableList<TrackPoint> = mutableListOf(),
)
