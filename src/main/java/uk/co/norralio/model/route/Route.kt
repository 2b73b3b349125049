package uk.co.norralio.model.route

import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates

/**
 * A route as the app shows and edits it: its summary, its way points and its tracks. localId is
 * the id in the local store, serverId the id on the server; either may be missing.
 */
data class Route(
    var localId: Long? = null,
    var serverId: String? = null,
    var characteristics: Characteristics = Characteristics(),
    var metadata: Metadata = Metadata(),
    var bounds: Bounds? = null,
    var startCoordinates: Coordinates? = null,
    var endCoordinates: Coordinates? = null,
    var wayPoints: MutableList<WayPoint> = mutableListOf(),
    var tracks: MutableList<Track> = mutableListOf(),
    var isBookmarked: Boolean = false,
    var isFollowed: Boolean = false,
    var lastOpenedAt: Long? = null,
) {
    /** Every point of every segment of every track, in order. */
    val allTrackPoints: List<TrackPoint>
        get() = tracks.flatMap { track -> track.trackSegments.flatMap { it.trackPoints } }

    val allTrackCoordinates: List<Coordinates>
        get() = allTrackPoints.map { it.coordinates }
}

/**
 * A copy whose way point, track, segment and point lists are new, so editing the copy leaves this
 * route unchanged.
 */
fun Route.deepCopy(): Route = copy(
    metadata = metadata.copy(),
    characteristics = characteristics.copy(),
    wayPoints = wayPoints.deepCopy(),
    tracks = tracks.map { track ->
        track.copy(
            trackSegments = track.trackSegments.map { segment ->
                segment.copy(trackPoints = segment.trackPoints.map { it.copy() }.toMutableList())
            }.toMutableList(),
        )
    }.toMutableList(),
)

/**
 * New way point objects in a new list, so their mutable fields can be written without touching
 * the originals.
 */
fun List<WayPoint>.deepCopy(): MutableList<WayPoint> = map { it.copy() }.toMutableList()
