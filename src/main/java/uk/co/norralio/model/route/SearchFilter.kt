package uk.co.norralio.model.route

import kotlinx.serialization.Serializable
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates

/**
 * What a route search asks for. Unset bounds and an empty set mean no limit; distances are in the
 * user's unit and durations in seconds.
 */
@Serializable
data class SearchFilter(
    val routeCategory: RouteCategory? = null,
    val activityType: ActivityType? = null,
    val bounds: Bounds? = null,
    val nearPoint: Coordinates? = null,
    val difficulties: Set<Difficulty> = emptySet(),
    val organiser: List<String> = emptyList(),
    val minDistance: Double? = null,
    val maxDistance: Double? = null,
    val minDuration: Long? = null,
    val maxDuration: Long? = null,
    val routeTypes: List<RouteType> = emptyList(),
    val minRating: Double? = null,
    val sortOption: SortOption = SortOption.PopularDesc,
)
