/*
 * Holds one composable lambda that shows SinglePhotoScreen, backed by a GalleryViewModel obtained
 * with viewModel() from the current ViewModel store owner.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery.GalleryViewModel

@Suppress("ClassName")
internal object ComposableSingletons {
    val `lambda-1`: @Composable () -> Unit = {
            val model: GalleryViewModel = viewModel()
            SinglePhotoScreen(
                viewModel = model
            )
        }

}
