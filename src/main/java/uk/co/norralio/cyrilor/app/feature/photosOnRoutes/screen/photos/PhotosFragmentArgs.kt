/*
 * Rebuilds the destination's arguments from a navigation bundle and fails when the required key is
 * absent.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model.PhotosScreenKey

/** The arguments of the fragment-era destination: its required "key", as its Directions put it. */
data class PhotosFragmentArgs(
    val key: PhotosScreenKey,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotosFragmentArgs {
            // The class loader is set so the Serializable key's classes can be resolved when the
            // bundle is read.
            bundle.classLoader = PhotosFragmentArgs::class.java.classLoader
            // The nullable cast lets a missing key reach requireNotNull.
            @Suppress("DEPRECATION")
            val key = requireNotNull(bundle.get("key") as PhotosScreenKey?) { "Required argument \"key\" is missing" }
            return PhotosFragmentArgs(key)
        }
    }
}
