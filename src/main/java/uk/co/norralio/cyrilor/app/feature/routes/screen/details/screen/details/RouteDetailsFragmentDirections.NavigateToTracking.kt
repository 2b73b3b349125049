/*
 * Builds the navigation from route details to tracking with three arguments: an optional tracking
 * mode, a route id and an optional tracking action, each stored in the Bundle under its property
 * name.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

/**
 * Unlike the single-key directions, both object arguments are nullable, and a null is stored as a
 * null Bundle value.
 */
internal data class NavigateToTracking(
  val trackingMode: TrackingMode?,
  val routeId: Long,
  val trackingAction: TrackingAction?
) : NavDirections {
  override val actionId: Int = R.id.navigate_to_tracking

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // If TrackingMode is neither Parcelable nor Serializable, no "trackingMode" entry is written
      // and no exception is thrown.
      if (Parcelable::class.java.isAssignableFrom(TrackingMode::class.java)) {
        result.putParcelable("trackingMode", this.trackingMode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TrackingMode::class.java)) {
        result.putSerializable("trackingMode", this.trackingMode as Serializable?)
      }
      // Stored as a primitive long; for example, route 42 becomes putLong("routeId", 42).
      result.putLong("routeId", this.routeId)
      // TrackingAction goes through the same test, so the Bundle can end up with one, two or three
      // entries.
      if (Parcelable::class.java.isAssignableFrom(TrackingAction::class.java)) {
        result.putParcelable("trackingAction", this.trackingAction as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TrackingAction::class.java)) {
        result.putSerializable("trackingAction", this.trackingAction as Serializable?)
      }
      return result
    }
}
