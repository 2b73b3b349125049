package uk.co.norralio.model.activity

import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates

/**
 * A recorded activity as the app shows and edits it. localId is the id in the local store,
 * serverId the id on the server; either may be missing.
 */
data class Activity(
    val localId: Long? = null,
    val serverId: String? = null,
    val characteristics: Characteristics = Characteristics(),
    val metadata: Metadata = Metadata(),
    val bounds: Bounds? = null,
    val hasGeometry: Boolean = true,
    val legacy: LegacyResponse? = null,
    var trackSegments: MutableList<TrackSegment> = mutableListOf(),
) {
    /** Every point of every segment, in order. */
    val allTrackPoints: List<TrackPoint>
        get() = trackSegments.flatMap { it.trackPoints }

    val allTrackCoordinates: List<Coordinates>
        get() = allTrackPoints.map { it.coordinates }

    /** True when every segment is a line; an activity with no segments has nothing invalid. */
    val hasValidGeometry: Boolean
        get() = trackSegments.all { it.isValid() }

    val hasAtLeastOneValidSegment: Boolean
        get() = trackSegments.any { it.isValid() }

    /** Time of the first point, in epoch seconds; 0 when there are no points. */
    val startDateSeconds: Long
        get() = allTrackPoints.firstOrNull()?.time ?: 0L

    /** Time of the last point, in epoch seconds; 0 when there are no points. */
    val endDateSeconds: Long
        get() = allTrackPoints.lastOrNull()?.time ?: 0L
}
