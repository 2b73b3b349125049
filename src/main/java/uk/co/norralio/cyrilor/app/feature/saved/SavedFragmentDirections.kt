/*
 * Builds the navigation actions that lead out of the saved screen. The companion factory wraps
 * route-detail values in a NavigateToRouteDetails, and two further action classes each carry one
 * key object. Each action pairs a fixed destination action id with a Bundle of arguments, so a
 * NavController can read both to navigate. The bundle keys are string literals, so they must match
 * the names the destination reads.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.DownloadMapFragmentKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason

public class SavedFragmentDirections private constructor() {
  public companion object {
    /**
     * Every parameter has a default, so a bare call gives routeID and activityID of -1L, a null
     * serverID, showRating false and reason OTHER. These values pass through unchanged into the
     * action.
     */
    public fun navigateToRouteDetails(
      routeID: Long = -1L,
      serverID: String? = null,
      activityID: Long = -1L,
      showRating: Boolean = false,
      navigationReason: RouteDetailsNavigationReason = RouteDetailsNavigationReason.OTHER,
    ): NavDirections = NavigateToRouteDetails(
        routeID,
        serverID,
        activityID,
        showRating,
        navigationReason
    )
  }

  public data class NavigateToRouteDetails(
    public val routeID: Long = -1L,
    public val serverID: String? = null,
    public val activityID: Long = -1L,
    public val showRating: Boolean = false,
    public val navigationReason: RouteDetailsNavigationReason = RouteDetailsNavigationReason.OTHER,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_route_details

    /**
     * The getter builds a new Bundle on every read, so changes made to a returned bundle are not
     * kept for the next read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("routeID", this.routeID)
        // putString accepts null, so a null serverID is stored under its key as a null value
        // rather than being left out.
        result.putString("serverID", this.serverID)
        result.putLong("activityID", this.activityID)
        result.putBoolean("showRating", this.showRating)
        // The check tests the declared class, not the runtime value. If
        // RouteDetailsNavigationReason is neither Parcelable nor Serializable, neither branch runs
        // and no navigationReason key is written, whereas the other two actions throw in that
        // case.
        if (Parcelable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
          result.putParcelable("navigationReason", this.navigationReason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
          result.putSerializable("navigationReason", this.navigationReason as Serializable)
        }
        return result
      }
  }

  public data class NavigateToDownloadMapScreen(
    public val key: DownloadMapFragmentKey,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_download_map_screen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java)) {
          result.putParcelable("key", this.key as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DownloadMapFragmentKey::class.java)) {
          result.putSerializable("key", this.key as Serializable)
        } else {
          // The exception is raised only when arguments is read, not when the action is
          // constructed.
          throw UnsupportedOperationException(DownloadMapFragmentKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class NavigateToImportRoute(
    public val key: CreateRouteScreenKey.ImportGpx,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_import_route

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on CreateRouteScreenKey, the declared parent of ImportGpx. Which put
        // method stores the subtype therefore depends on what the parent type implements.
        if (Parcelable::class.java.isAssignableFrom(CreateRouteScreenKey::class.java)) {
          result.putParcelable("key", this.key as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateRouteScreenKey::class.java)) {
          result.putSerializable("key", this.key as Serializable)
        } else {
          throw UnsupportedOperationException(CreateRouteScreenKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
