/*
 * Builds the navigation action from the save-route screen to route details by packing each
 * argument into a Bundle under its own name. The navigationReason goes in as Parcelable or as
 * Serializable, depending on which interface its type implements.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason

/**
 * The private constructor allows no instances; the class only groups the direction types.
 */
class SaveRouteFragmentDirections private constructor() {
    internal data class NavigateToRouteDetails(
        val routeID: Long,
        val serverID: String? = null,
        val activityID: Long = -1L,
        val showRating: Boolean = false,
        val navigationReason: RouteDetailsNavigationReason,
    ) : NavDirections {
        override val actionId = R.id.navigate_to_route_details

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("routeID", this.routeID)
                // serverID defaults to null, and putString stores that null, so the key is present
                // even without a server ID.
                result.putString("serverID", this.serverID)
                result.putLong("activityID", this.activityID)
                result.putBoolean("showRating", this.showRating)
                // The check looks at the declared class, not the runtime value; if it implements
                // neither interface, navigationReason is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
                    result.putParcelable(
                        "navigationReason",
                        this.navigationReason as Parcelable,
                    )
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
                    result.putSerializable(
                        "navigationReason",
                        this.navigationReason as Serializable,
                    )
                }
                return result
            }
    }
}
