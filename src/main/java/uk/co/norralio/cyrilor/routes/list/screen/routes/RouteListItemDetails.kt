/*
 * Holds the display-ready details of one route list item: preformatted time and distance text
 * beside the raw distance, ownership, sharing and bookmark flags, optional action states by key,
 * and mutable UI fields for mode, expansion and the action callback. Equality and hashing are
 * overridden to use the same seventeen fields, so two items with identical route data compare
 * equal even when their UI state or listener differs.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routes

import java.util.Objects
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.preferences.unit.Unit
import uk.co.norralio.cyrilor.routes.list.screen.routeList.action.RouteAction
import uk.co.norralio.cyrilor.routes.list.screen.routes.mode.RoutesLaunchMode

/**
 * Class that represents the basic route details that we wish to display to the user
 */
data class RouteListItemDetails(
    val routeID: Long,
    val serverID: String?,
    val offlineMapId: String?,
    val name: String?,
    val description: String?,
    val createdAt: Long?,
    val routeTime: String,
    val routeDistance: String,
    val distance: Double,
    val metricUnit: Unit,
    val isOwned: Boolean,
    val isShareable: Boolean,
    val isBookmarked: Boolean,
    val activityType: ActivityType?,
    val difficulty: Difficulty?,
    val visibility: Visibility?,
    val providerId: String?,
    val startCoordinates: Coordinates?,
    val bounds: Bounds? = null,
    val actions: Map<ActionKey, ActionState>?,
    var mode: RoutesLaunchMode = RoutesLaunchMode.Routes,
    var isExpanded: Boolean = false,
    var actionListener: ((RouteListItemDetails, RouteAction) -> kotlin.Unit)? = null,
) {

    // Description, provider, bounds, mode, expansion state and listener are not part of equality
    override fun equals(other: Any?): Boolean {
        // Identity short-circuits before any field is compared.
        if (this === other) return true
        // Rejects null and objects of any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as RouteListItemDetails

        if (routeID != other.routeID) return false
        if (serverID != other.serverID) return false
        if (offlineMapId != other.offlineMapId) return false
        if (name != other.name) return false
        if (createdAt != other.createdAt) return false
        if (routeTime != other.routeTime) return false
        if (routeDistance != other.routeDistance) return false
        // Compares the raw numeric distance as well as its formatted text, so items whose text
        // matches but whose numbers differ are unequal.
        if (distance != other.distance) return false
        if (metricUnit != other.metricUnit) return false
        if (isOwned != other.isOwned) return false
        if (isShareable != other.isShareable) return false
        if (isBookmarked != other.isBookmarked) return false
        if (activityType != other.activityType) return false
        if (difficulty != other.difficulty) return false
        if (visibility != other.visibility) return false
        if (startCoordinates != other.startCoordinates) return false
        // Map equality compares entries regardless of insertion order, and two null maps count as
        // equal.
        if (actions != other.actions) return false

        return true
    }

    override fun hashCode(): Int {
        // Must hash exactly the fields that equals compares, so that equal items always produce
        // equal hash codes when used as map keys or diffed in lists.
        return Objects.hash(
            routeID,
            serverID,
            offlineMapId,
            name,
            createdAt,
            routeTime,
            routeDistance,
            distance,
            metricUnit,
            isOwned,
            isShareable,
            isBookmarked,
            activityType,
            difficulty,
            visibility,
            startCoordinates,
            actions,
        )
    }
}
