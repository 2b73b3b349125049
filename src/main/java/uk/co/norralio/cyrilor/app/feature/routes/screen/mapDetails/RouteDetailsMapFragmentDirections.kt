/*
 * Builds the navigation request that leads to the tracking destination, carrying a route id, an
 * optional tracking action and an optional tracking mode. The public factory wraps the three
 * values in a private NavDirections value, which returns a fixed action id and packs them into a
 * Bundle under the keys "routeId", "trackingAction" and "trackingMode". Equality, hashing and text
 * form all use the same three fields, so two requests built from equal values are interchangeable.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

public object RouteDetailsMapFragmentDirections {
  private class NavigateToTracking(
    public val routeId: Long,
    public val trackingAction: TrackingAction?,
    public val trackingMode: TrackingMode?,
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.navigate_to_tracking

    // Types that are neither Parcelable nor Serializable are left out of the bundle.
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so a null trackingMode is
        // still written under its key as a null entry, and Parcelable wins if the type is both.
        if (Parcelable::class.java.isAssignableFrom(TrackingMode::class.java)) {
          result.putParcelable("trackingMode", this.trackingMode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TrackingMode::class.java)) {
          result.putSerializable("trackingMode", this.trackingMode as Serializable?)
        }
        // routeId is written on every call as a primitive long, so it never appears as null.
        result.putLong("routeId", this.routeId)
        // trackingAction follows the same rule: the declared type picks the put method, and a null
        // value is still stored.
        if (Parcelable::class.java.isAssignableFrom(TrackingAction::class.java)) {
          result.putParcelable("trackingAction", this.trackingAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TrackingAction::class.java)) {
          result.putSerializable("trackingAction", this.trackingAction as Serializable?)
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Only another NavigateToTracking can be equal, and fields are compared with ==, so two null
      // modes or actions match.
      if (other !is NavigateToTracking) return false

      if (trackingMode != other.trackingMode) return false
      if (routeId != other.routeId) return false
      if (trackingAction != other.trackingAction) return false

      return true
    }

    override public fun hashCode(): Int {
      // A null field hashes as 0; fields are mixed with factor 31 over the same three fields that
      // equals compares.
      var result = trackingMode?.hashCode() ?: 0
      result = 31 * result + routeId.hashCode()
      result = 31 * result + (trackingAction?.hashCode() ?: 0)
      return result
    }

    override public fun toString(): String =
        "NavigateToTracking(trackingMode=$trackingMode, routeId=$routeId, trackingAction=$trackingAction)"
  }

  /**
   * The parameters go straight to the constructor, so no value is checked or defaulted here.
   */
  public fun navigateToTracking(
    routeId: Long,
    trackingAction: TrackingAction?,
    trackingMode: TrackingMode?,
  ): NavDirections = NavigateToTracking(routeId, trackingAction, trackingMode)
}
