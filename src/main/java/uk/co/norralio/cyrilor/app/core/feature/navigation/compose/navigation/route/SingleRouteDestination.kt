package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route

import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import kotlinx.serialization.Serializable
import kotlin.reflect.KType

/**
 * Destinations of the single route graph (Graph.Route.SingleRoute), which starts at [Details].
 */
sealed class SingleRouteDestination {

    /**
     * A route's details: the route stored on the device under [routeId], or, with no stored
     * route (-1), the route the server holds under [serverId].
     */
    @Serializable
    data class Details(
        val routeId: Long = -1L,
        val serverId: String? = null,
    ) : SingleRouteDestination() {
        companion object {
            val navArguments: Map<KType, NavType<*>> = emptyMap()
            // No link pattern of route details is in the tree (Deeplink names none), so none is declared.
            val deepLinks: List<NavDeepLink> = emptyList()
        }
    }

    /** The difficulty guide, a dialog over the route's screens. */
    @Serializable
    data object Difficulty : SingleRouteDestination()
}
