/*
 * Builds the navigation directions for the two destinations reached from the activities list:
 * tracking and activity overview. Callers use the companion factory functions, which wrap their
 * arguments in private NavDirections data classes. The navigation component then reads each
 * object's actionId and arguments. Each arguments getter packs the fields into a new Bundle under
 * fixed string keys, and picks Parcelable or Serializable storage by checking the argument's class
 * at runtime.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewScreenKey
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

/**
 * The private constructor means callers only reach the companion functions.
 */
class MyActivitiesFragmentDirections private constructor() {
    private data class NavigateToTracking(
        val trackingMode: TrackingMode?,
        val routeId: Long,
        val trackingAction: TrackingAction?,
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_tracking

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // If TrackingMode is neither Parcelable nor Serializable, no "trackingMode" entry
                // is written at all. When the class qualifies, a null trackingMode is still stored
                // under the key.
                if (Parcelable::class.java.isAssignableFrom(TrackingMode::class.java)) {
                    result.putParcelable("trackingMode", this.trackingMode as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TrackingMode::class.java)) {
                    result.putSerializable("trackingMode", this.trackingMode as Serializable?)
                }
                // routeId is always written. It is 0L when the factory's default is used.
                result.putLong("routeId", this.routeId)
                if (Parcelable::class.java.isAssignableFrom(TrackingAction::class.java)) {
                    result.putParcelable("trackingAction", this.trackingAction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TrackingAction::class.java)) {
                    result.putSerializable("trackingAction", this.trackingAction as Serializable?)
                }
                return result
            }
    }

    private data class NavigateToActivityOverview(
        val key: ActivityOverviewScreenKey,
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_activity_overview

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // key is non-null, so it is cast without the nullable form used for the tracking
                // arguments.
                if (Parcelable::class.java.isAssignableFrom(ActivityOverviewScreenKey::class.java)) {
                    result.putParcelable("key", this.key as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ActivityOverviewScreenKey::class.java)) {
                    result.putSerializable("key", this.key as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ActivityOverviewScreenKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * The parameter order differs from the constructor's, and the factory reorders the values.
         * For example, navigateToTracking(5L) gives routeId 5 with a null action and a null mode.
         */
        public fun navigateToTracking(
            routeId: Long = 0L,
            trackingAction: TrackingAction? = null,
            trackingMode: TrackingMode? = null,
        ): NavDirections = NavigateToTracking(trackingMode, routeId, trackingAction)

        public fun navigateToActivityOverview(key: ActivityOverviewScreenKey): NavDirections =
            NavigateToActivityOverview(key)
    }
}
