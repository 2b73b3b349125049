/*
 * Builds the NavDirections for the three destinations reached from the activity overview screen.
 * Each public factory wraps its arguments in a private data class. That class's actionId names the
 * navigation action, and its arguments getter builds a fresh Bundle on every read. Object
 * arguments are stored as Parcelable when their declared class implements it, otherwise as
 * Serializable. Because these are data classes, two directions with equal arguments compare equal.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.SaveRouteKey

object ActivityOverviewFragmentDirections {
    private data class NavigateToActivityMapOverview(
        val key: ActivityOverviewScreenKey
    ) : NavDirections {
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
        return Bundle().apply {
            	// The check runs on the declared class, not the instance. If
            	// ActivityOverviewScreenKey implements neither interface, reading arguments throws
            	// and no Bundle is returned.
            	if (Parcelable::class.java.isAssignableFrom(ActivityOverviewScreenKey::class.java)) {
                    putParcelable("key", this@NavigateToActivityMapOverview.key as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ActivityOverviewScreenKey::class.java)) {
                    putSerializable("key", this@NavigateToActivityMapOverview.key as Serializable)
                } else {
                    throw UnsupportedOperationException(ActivityOverviewScreenKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

        override val actionId: Int = R.id.navigate_to_activity_map_overview
    }

    private data class NavigateToRouteDetails(
        val routeID: Long,
        val serverID: String?,
        val activityID: Long,
        val showRating: Boolean,
        val navigationReason: RouteDetailsNavigationReason
    ) : NavDirections {
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
        return Bundle().apply {
            	putLong("routeID", routeID)
                // serverID may be null, and putString stores that null under the key.
                putString("serverID", serverID)
                putLong("activityID", activityID)
                putBoolean("showRating", showRating)
            	// Here there is no else branch. A reason type that implements neither interface is
            	// left out of the Bundle instead of causing a throw.
            	if (Parcelable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
                    putParcelable("navigationReason", this@NavigateToRouteDetails.navigationReason as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
                    putSerializable("navigationReason", this@NavigateToRouteDetails.navigationReason as Serializable)
                }
            }
        }

        override val actionId: Int = R.id.navigate_to_route_details
    }

    private data class NavigateToSaveRoute(
        val key: SaveRouteKey
    ) : NavDirections {
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
        return Bundle().apply {
            	// Same Parcelable-then-Serializable order as the overview key. Reading arguments
            	// throws if SaveRouteKey implements neither interface.
            	if (Parcelable::class.java.isAssignableFrom(SaveRouteKey::class.java)) {
                    putParcelable("key", this@NavigateToSaveRoute.key as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SaveRouteKey::class.java)) {
                    putSerializable("key", this@NavigateToSaveRoute.key as Serializable)
                } else {
                    throw UnsupportedOperationException(SaveRouteKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

        override val actionId: Int = R.id.navigate_to_save_route
    }

    /**
     * Returns the interface type, so callers can pass the result to a NavController without seeing
     * the private class.
     */
    fun navigateToActivityMapOverview(key: ActivityOverviewScreenKey): NavDirections = NavigateToActivityMapOverview(key)

    fun navigateToRouteDetails(
        routeID: Long,
        serverID: String?,
        activityID: Long,
        showRating: Boolean,
        navigationReason: RouteDetailsNavigationReason,
    ): NavDirections = NavigateToRouteDetails(routeID, serverID, activityID, showRating, navigationReason)

    fun navigateToSaveRoute(key: SaveRouteKey): NavDirections = NavigateToSaveRoute(key)
}
