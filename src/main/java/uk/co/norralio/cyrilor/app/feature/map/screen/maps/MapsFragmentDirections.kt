/*
 * Builds the navigation actions that leave the maps screen. Each private data class pairs a
 * navigation action id with the arguments it packs into a Bundle. The companion's factory
 * functions are the only way to create them, and they return plain NavDirections.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.DownloadMapFragmentKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason

/**
 * The private constructor means the class is only a holder for its companion and is never
 * instantiated.
 */
internal class MapsFragmentDirections private constructor() {
    private data class NavigateToDownloadMapScreen(
        internal val key: DownloadMapFragmentKey,
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_download_map_screen

        override val arguments: Bundle
            @Suppress("CheckResult")
            get() {
            val result = Bundle()
            // Which of Parcelable or Serializable DownloadMapFragmentKey implements decides how it
            // is stored under "key"; Parcelable is checked first.
            if (Parcelable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java)) {
                result.putParcelable("key", this.key as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java)) {
                result.putSerializable("key", this.key as Serializable)
            } else {
                // If it implements neither interface, the bundle cannot be built, so reading
                // arguments throws.
                throw UnsupportedOperationException(DownloadMapFragmentKey::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class NavigateToRouteDetails(
        internal val routeID: Long,
        internal val serverID: String?,
        internal val activityID: Long,
        internal val showRating: Boolean,
        internal val navigationReason: RouteDetailsNavigationReason,
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_route_details

        override val arguments: Bundle
            @Suppress("CheckResult")
            get() {
            val result = Bundle()
            result.putLong("routeID", this.routeID)
            // serverID may be null, and putString stores that null under its key.
            result.putString("serverID", this.serverID)
            result.putLong("activityID", this.activityID)
            result.putBoolean("showRating", this.showRating)
            // Unlike the key above, a navigationReason that is neither Parcelable nor Serializable
            // is left out of the bundle rather than causing a throw.
            if (Parcelable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
                result.putParcelable("navigationReason", this.navigationReason as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
                result.putSerializable("navigationReason", this.navigationReason as Serializable)
            }
            return result
        }
    }

    companion object {
        internal fun navigateToDownloadMapScreen(key: DownloadMapFragmentKey): NavDirections = NavigateToDownloadMapScreen(key)

        /**
         * Arguments follow the order of the NavigateToRouteDetails fields; they are only packed
         * into a Bundle when arguments is read.
         */
        internal fun navigateToRouteDetails(
            routeID: Long,
            serverID: String?,
            activityID: Long,
            showRating: Boolean,
            navigationReason: RouteDetailsNavigationReason
        ): NavDirections = NavigateToRouteDetails(routeID, serverID, activityID, showRating,
                navigationReason)
    }
}
