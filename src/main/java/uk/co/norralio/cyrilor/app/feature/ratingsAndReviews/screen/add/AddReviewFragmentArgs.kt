/*
 * Rebuilds the fragment-era add-review destination's arguments from its Bundle, where "key" is
 * required.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddReviewFragmentKey

/** The arguments of the fragment-era destination: its required "key", as its Directions put it. */
data class AddReviewFragmentArgs(
    val key: AddReviewFragmentKey,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddReviewFragmentArgs {
            // Set before the read so the Bundle can rebuild the key's custom class.
            bundle.classLoader = AddReviewFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val key = requireNotNull(bundle.get("key") as AddReviewFragmentKey?) { "Required argument \"key\" is missing" }
            return AddReviewFragmentArgs(key)
        }
    }
}
