/*
 * Builds the navigation request from the photos screen to the single photo gallery, carrying a
 * SinglePhotoScreenKey. Only the companion factory creates it, and the navigation component reads
 * the action id and the argument bundle from the returned NavDirections.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model.SinglePhotoScreenKey

internal class PhotosFragmentDirections private constructor() {
  private data class NavigateToSinglePhotoGallery(
    val key: SinglePhotoScreenKey
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_single_photo_gallery

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bundle is rebuilt on each read. The check is on the declared key class, so every
        // call takes the same branch and stores the key under "key" for the gallery to read.
        if (Parcelable::class.java.isAssignableFrom(SinglePhotoScreenKey::class.java)) {
          result.putParcelable("key", this.key as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SinglePhotoScreenKey::class.java)) {
          result.putSerializable("key", this.key as Serializable)
        } else {
          throw UnsupportedOperationException(SinglePhotoScreenKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  internal companion object {
    public fun navigateToSinglePhotoGallery(key: SinglePhotoScreenKey): NavDirections =
        NavigateToSinglePhotoGallery(key)
  }
}
