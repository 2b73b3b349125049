/*
 * Rebuilds the overview's navigation arguments from a Bundle: fromBundle reads the Parcelable
 * stored under "key" and throws IllegalArgumentException when it is missing.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewScreenKey

/** The arguments of the fragment-era overview: its required "key", as MyActivitiesFragmentDirections put it. */
data class ActivityOverviewFragmentArgs(
    val activityOverviewScreenKey: ActivityOverviewScreenKey,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityOverviewFragmentArgs {
            // The class loader is set first so the Parcelable key can be unparcelled from the
            // bundle.
            bundle.classLoader = ActivityOverviewFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val key = requireNotNull(bundle.get("key") as ActivityOverviewScreenKey?) { "Required argument \"key\" is missing" }
            return ActivityOverviewFragmentArgs(key)
        }
    }
}
