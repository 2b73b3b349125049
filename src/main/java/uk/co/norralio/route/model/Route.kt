/*
 * Route is a parcelable, mutable data holder implementing Trail that gathers a route's
 * identifiers, characteristics, metadata, map geometry, segment lists and per-user state. Its
 * equals, hashCode and toString are written out by hand, and each one covers all eighteen
 * constructor properties in the same order, so they stay consistent with each other.
 */
package uk.co.norralio.route.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.route.model.route.metadata.MediaSummary
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.model.route.segment.legacy.route.RouteModel
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.trail.core.api.Capabilities
import uk.co.norralio.trail.core.model.Trail
import uk.co.norralio.trail.core.model.map.Bounds
import uk.co.norralio.trail.core.model.map.Coordinates

/**
 * Parcelize generates the Parcelable code from the primary constructor's properties. JvmOverloads
 * gives Java callers constructors that drop trailing arguments and use the defaults. The list
 * defaults are mutable instances, but they are exposed only through the read-only List type.
 */
@Parcelize
data class Route @JvmOverloads constructor(
    var id: Long? = null,
    var legacyRouteId: String? = null,
    var serverId: String? = null,
    var offlineMapId: String? = null,
    var characteristics: Characteristics = Characteristics(),
    var metadata: Metadata = Metadata(),
    var bounds: Bounds? = null,
    var startCoordinates: Coordinates? = null,
    var endCoordinates: Coordinates? = null,
    var wayPoints: List<WayPointModel> = mutableListOf(),
    var tracks: List<TrackModel> = mutableListOf(),
    @Deprecated(
        message = "Require new properties to be in Location or Trail model",
    )
    var routes: List<RouteModel> = mutableListOf(),
    var isBookmarked: Boolean = false,
    var isFollowed: Boolean = false,
    var media: MediaSummary? = null,
    var capabilities: Capabilities? = null,
    var viewCount: Int? = null,
    var lastOpenedAt: Long? = null,
) : Trail,
    Parcelable {

    /**
     * Two routes are equal only when every property matches. The reference check comes first, so
     * comparing an instance with itself skips the property comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Route) return false

        if (id != other.id) return false
        if (legacyRouteId != other.legacyRouteId) return false
        if (serverId != other.serverId) return false
        if (offlineMapId != other.offlineMapId) return false
        if (characteristics != other.characteristics) return false
        if (metadata != other.metadata) return false
        if (bounds != other.bounds) return false
        if (startCoordinates != other.startCoordinates) return false
        if (endCoordinates != other.endCoordinates) return false
        // List equality compares elements pairwise and depends on their order. The same waypoints
        // in a different order therefore make two routes unequal.
        if (wayPoints != other.wayPoints) return false
        if (tracks != other.tracks) return false
        if (routes != other.routes) return false
        if (isBookmarked != other.isBookmarked) return false
        if (isFollowed != other.isFollowed) return false
        if (media != other.media) return false
        if (capabilities != other.capabilities) return false
        if (viewCount != other.viewCount) return false
        if (lastOpenedAt != other.lastOpenedAt) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next property's hash, with a null
     * contributing 0. For example, id = 5L hashes to 5, and a null legacyRouteId then gives 31 * 5
     * + 0 = 155. Every property is a var, so reassigning any of them changes the hash. A Route
     * stored as a HashMap key or in a HashSet must not be changed while it is there.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (legacyRouteId?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        result = 31 * result + (offlineMapId?.hashCode() ?: 0)
        result = 31 * result + characteristics.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + (bounds?.hashCode() ?: 0)
        result = 31 * result + (startCoordinates?.hashCode() ?: 0)
        result = 31 * result + (endCoordinates?.hashCode() ?: 0)
        result = 31 * result + wayPoints.hashCode()
        result = 31 * result + tracks.hashCode()
        result = 31 * result + routes.hashCode()
        result = 31 * result + isBookmarked.hashCode()
        result = 31 * result + isFollowed.hashCode()
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        result = 31 * result + (viewCount?.hashCode() ?: 0)
        result = 31 * result + (lastOpenedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Properties appear in constructor order. Nested models and lists are rendered with their own
     * toString results.
     */
    override fun toString() =
        "Route(" +
            "id=$id, " +
            "legacyRouteId=$legacyRouteId, " +
            "serverId=$serverId, " +
            "offlineMapId=$offlineMapId, " +
            "characteristics=$characteristics, " +
            "metadata=$metadata, " +
            "bounds=$bounds, " +
            "startCoordinates=$startCoordinates, " +
            "endCoordinates=$endCoordinates, " +
            "wayPoints=$wayPoints, " +
            "tracks=$tracks, " +
            "routes=$routes, " +
            "isBookmarked=$isBookmarked, " +
            "isFollowed=$isFollowed, " +
            "media=$media, " +
            "capabilities=$capabilities, " +
            "viewCount=$viewCount, " +
            "lastOpenedAt=$lastOpenedAt)"

    /**
     * The const val in the companion object compiles to a static field, so Java code can read it
     * as Route.UNDEFINED_VALUE.
     */
    companion object {
        const val UNDEFINED_VALUE = 0.0
    }
}
