/*
 * Builds NavDirections objects that pair a navigation action id with a Bundle of arguments for
 * leaving the routes discovery screen. The companion functions are the entry points for route
 * creation and the initial find-route search, and each wraps its key in the matching action class.
 * Every action class builds a new Bundle on each read of arguments. Equality is by value, so two
 * directions with the same arguments compare equal.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.FindRouteSearchKey

class RoutesFragmentDirections {
    companion object {

        fun navigateToRouteCreate(
            key: CreateRouteScreenKey
        ): NavDirections = NavigateToRouteCreate(key = key)

        fun navigateToInitialFindRouteSearch(
            searchKey: FindRouteSearchKey
        ): NavDirections = NavigateToInitialFindRouteSearch(searchKey = searchKey)
    }

    /** The find-route search, opened with [searchKey] under the "searchKey" argument. */
    internal data class NavigateToInitialFindRouteSearch(
        val searchKey: FindRouteSearchKey
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_initial_find_route_search
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("searchKey", searchKey) }
    }

    /**
     * Passes a CreateRouteScreenKey under the "key" argument; equals, hashCode and toString are
     * written by hand and consider only key.
     */
    internal class NavigateToRouteCreate(
        val key: CreateRouteScreenKey
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_route_create
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, so every call takes the same branch:
                // Parcelable is tried before Serializable, and a key type implementing neither
                // throws UnsupportedOperationException when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(CreateRouteScreenKey::class.java)) {
                    result.putParcelable("key", this.key as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreateRouteScreenKey::class.java)) {
                    result.putSerializable("key", this.key as Serializable)
                } else {
                    throw UnsupportedOperationException(CreateRouteScreenKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToRouteCreate) return false
            if (key != other.key) return false
            return true
        }

        override fun hashCode(): Int {
            // With key as the only field, the hash is just the key's hash, which keeps it
            // consistent with equals.
            var result = key.hashCode()
            return result
        }

        override fun toString(): String {
            return "NavigateToRouteCreate(key=$key)"
        }
    }

    /**
     * Opens route details; arguments carry routeID, serverID, activityID, showRating and
     * navigationReason, with Bundle key spellings that differ from the property names.
     */
    internal class NavigateToRouteDetails(
        val routeId: Long,
        val serverId: String?,
        val activityId: Long,
        val showRating: Boolean,
        val navigationReason: RouteDetailsNavigationReason
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_route_details
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("routeID", this.routeId)
                // serverId may be null; putString stores the null under "serverID".
                result.putString("serverID", this.serverId)
                result.putLong("activityID", this.activityId)
                result.putBoolean("showRating", this.showRating)
                // navigationReason is stored as a Parcelable if its declared class allows it,
                // otherwise as a Serializable.
                if (Parcelable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
                    result.putParcelable("navigationReason",
                            this.navigationReason as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
                    result.putSerializable("navigationReason",
                            this.navigationReason as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToRouteDetails) return false
            if (routeId != other.routeId) return false
            if (serverId != other.serverId) return false
            if (activityId != other.activityId) return false
            if (showRating != other.showRating) return false
            if (navigationReason != other.navigationReason) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the fields in declaration order with the usual multiplier 31, and a null
            // serverId contributes 0; for example, routeId 1 with serverId null gives 31*1+0 = 31
            // before activityId is mixed in.
            var result = routeId.hashCode()
            result = 31 * result + (serverId?.hashCode() ?: 0)
            result = 31 * result + activityId.hashCode()
            result = 31 * result + showRating.hashCode()
            result = 31 * result + navigationReason.hashCode()
            return result
        }

        override fun toString(): String {
            return "NavigateToRouteDetails(routeID=$routeId, serverID=$serverId, activityID=$activityId, showRating=$showRating, navigationReason=$navigationReason)"
        }
    }
}
