/*
 * Describes navigation to the route-details destination with a route id, an optional server id, an
 * activity id, a rating flag and a reason. Each read of arguments builds a new Bundle under the
 * keys routeID, serverID, activityID, showRating and navigationReason, and the receiving screen
 * must read these same names. Two instances are equal only when all five values match, and
 * hashCode combines the same five.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason

class NavigateToRouteDetails(
  val routeId: Long,
  val serverId: String?,
  val activityId: Long,
  val showRating: Boolean,
  val navigationReason: RouteDetailsNavigationReason,
) : NavDirections {
  override val actionId: Int = R.id.navigate_to_route_details

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val bundle = Bundle()
      bundle.putLong("routeID", this.routeId)
      // A null serverId is stored as a null string under serverID.
      bundle.putString("serverID", this.serverId)
      bundle.putLong("activityID", this.activityId)
      bundle.putBoolean("showRating", this.showRating)
      // If RouteDetailsNavigationReason is neither Parcelable nor Serializable, no
      // navigationReason entry is written and no exception is raised.
      if (Parcelable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
        bundle.putParcelable("navigationReason", this.navigationReason as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RouteDetailsNavigationReason::class.java)) {
        bundle.putSerializable("navigationReason", this.navigationReason as Serializable)
      }
      return bundle
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as NavigateToRouteDetails

    if (routeId != other.routeId) return false
    if (serverId != other.serverId) return false
    if (activityId != other.activityId) return false
    if (showRating != other.showRating) return false
    if (navigationReason != other.navigationReason) return false

    return true
  }

  override fun hashCode(): Int {
    var result = routeId.hashCode()
    // A null serverId adds 0. For example, routeId 1 hashes to 1, and with a null serverId the
    // result is 31 * 1 + 0 = 31 before activityId is mixed in.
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
