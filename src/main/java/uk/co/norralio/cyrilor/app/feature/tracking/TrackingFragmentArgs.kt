/*
 * Converts the tracking screen's navigation arguments to and from a Bundle under the keys
 * "trackingMode", "routeId" and "trackingAction". toBundle writes each value as Parcelable or
 * Serializable, depending on which interface its type implements. parseBundle reads the values
 * back and substitutes the constructor defaults for missing keys.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

/**
 * Navigation arguments for the [TrackingFragment].
 */
data class TrackingFragmentArgs(
    val trackingMode: TrackingMode? = null,
    val routeId: Long = 0,
    val trackingAction: TrackingAction? = null,
) : NavArgs {
  /**
   * Each cast runs only in the branch whose isAssignableFrom check passed at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If TrackingMode implements neither interface, no key is written, so parseBundle later yields
    // null.
    if (Parcelable::class.java.isAssignableFrom(TrackingMode::class.java)) {
      result.putParcelable("trackingMode", this.trackingMode as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TrackingMode::class.java)) {
      result.putSerializable("trackingMode", this.trackingMode as Serializable?)
    }
    result.putLong("routeId", this.routeId)
    if (Parcelable::class.java.isAssignableFrom(TrackingAction::class.java)) {
      result.putParcelable("trackingAction", this.trackingAction as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TrackingAction::class.java)) {
      result.putSerializable("trackingAction", this.trackingAction as Serializable?)
    }
    return result
  }

  companion object {
    fun parseBundle(bundle: Bundle): TrackingFragmentArgs {
      // The bundle needs this class loader to unmarshal app classes before get is called.
      bundle.classLoader = TrackingFragmentArgs::class.java.classLoader
      val __mode: TrackingMode?
      if (bundle.containsKey("trackingMode")) {
        if (
            Parcelable::class.java.isAssignableFrom(TrackingMode::class.java) ||
                Serializable::class.java.isAssignableFrom(TrackingMode::class.java)
        ) {
          // A stored null passes through the nullable cast as null.
          __mode = bundle.get("trackingMode") as TrackingMode?
        } else {
          // Thrown only when the key is present but the type cannot be stored in a Bundle.
          throw UnsupportedOperationException(
              TrackingMode::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        __mode = null
      }
      val __routeId: Long
      if (bundle.containsKey("routeId")) {
        __routeId = bundle.getLong("routeId")
      } else {
        // Matches the constructor default, so an empty bundle parses to (null, 0, null).
        __routeId = 0
      }
      val __action: TrackingAction?
      if (bundle.containsKey("trackingAction")) {
        if (
            Parcelable::class.java.isAssignableFrom(TrackingAction::class.java) ||
                Serializable::class.java.isAssignableFrom(TrackingAction::class.java)
        ) {
          __action = bundle.get("trackingAction") as TrackingAction?
        } else {
          throw UnsupportedOperationException(
              TrackingAction::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        __action = null
      }
      return TrackingFragmentArgs(__mode, __routeId, __action)
    }

    /**
     * Lets Java callers use TrackingFragmentArgs.fromBundle without going through Companion.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrackingFragmentArgs = parseBundle(bundle)
  }
}
