/*
 * Builds the navigation action that opens the single-photo gallery from this screen. The companion
 * factory wraps a SinglePhotoScreenKey in a private data class that callers see only as
 * NavDirections, and its arguments getter packs the key into a Bundle under "key".
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model.SinglePhotoScreenKey

class GalleryFragmentDirections private constructor() {
    private data class NavigateToSinglePhotoGallery(val key: SinglePhotoScreenKey) : NavDirections {
        override val actionId: Int
            get() = R.id.navigate_to_single_photo_gallery

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the declared key class, not the instance, so the same branch
                // runs on every call, and a new Bundle is built each time arguments is read.
                if (Parcelable::class.java.isAssignableFrom(SinglePhotoScreenKey::class.java)) {
                    result.putParcelable("key", this.key as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SinglePhotoScreenKey::class.java)) {
                    result.putSerializable("key", this.key as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SinglePhotoScreenKey::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun navigateToSinglePhotoGallery(key: SinglePhotoScreenKey): NavDirections =
            NavigateToSinglePhotoGallery(key)
    }
}
