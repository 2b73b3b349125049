/*
 * Rebuilds the destination's arguments from a navigation bundle and fails when the required key is
 * absent.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model.SinglePhotoScreenKey

/** The arguments of the fragment-era destination: its required "key", as its Directions put it. */
data class SinglePhotoFragmentArgs(
    val key: SinglePhotoScreenKey,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SinglePhotoFragmentArgs {
            // The class loader is set so the Serializable key's classes can be resolved when the
            // bundle is read.
            bundle.classLoader = SinglePhotoFragmentArgs::class.java.classLoader
            // The nullable cast lets a missing key reach requireNotNull.
            @Suppress("DEPRECATION")
            val key = requireNotNull(bundle.get("key") as SinglePhotoScreenKey?) { "Required argument \"key\" is missing" }
            return SinglePhotoFragmentArgs(key)
        }
    }
}
