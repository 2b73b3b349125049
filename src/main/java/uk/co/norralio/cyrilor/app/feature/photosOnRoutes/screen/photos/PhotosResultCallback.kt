package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * The photos host's two picture results ([kind] 0: the photos picked from the library, 1: whether the
 * camera saved its photo at the host's photo URI), both added to the route's photos.
 */
internal class PhotosResultCallback<T>(private val fragment: PhotosFragment, private val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") fragment.viewModel.onPhotosAdded(result as List<Uri>)
            else -> if (result == true) fragment.photoUri?.let { fragment.viewModel.onPhotosAdded(listOf(it)) }
        }
    }
}
