/*
 * Rebuilds the fragment-era reviews destination's arguments from its Bundle, where "key" is
 * required.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.ReviewsScreenKey

/** The arguments of the fragment-era destination: its required "key", as its Directions put it. */
data class ReviewsFragmentArgs(
    val key: ReviewsScreenKey,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsFragmentArgs {
            // Set before the read so the Bundle can rebuild the key's custom class.
            bundle.classLoader = ReviewsFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val key = requireNotNull(bundle.get("key") as ReviewsScreenKey?) { "Required argument \"key\" is missing" }
            return ReviewsFragmentArgs(key)
        }
    }
}
