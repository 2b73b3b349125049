package uk.co.norralio.model.activity

/**
 * One continuous part of a recording.
 */
data class TrackSegment(
    val name: String? = null,
    val description: String? = null,
    val trackPoints: MutableList<TrackPoint> = mutableListOf(),
) {
    /** A segment is a line only with at least two points. */
    fun isValid(): Boolean = trackPoints.size >= MINIMUM_POINTS

    private companion object {
        const val MINIMUM_POINTS = 2
    }
}
