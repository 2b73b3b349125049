/*
 * Describes navigation to the single-photo gallery screen, holding a SinglePhotoScreenKey.
 * actionId selects the navigation action, and arguments packs the key into a Bundle under the name
 * "key".
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model.SinglePhotoScreenKey

internal data class `ReviewsFragmentDirections$NavigateToSinglePhotoGallery`(
  public val key: SinglePhotoScreenKey,
) : NavDirections {
  override val arguments: Bundle
    get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SinglePhotoScreenKey::class.java)) {
      result.putParcelable("key", this.key as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SinglePhotoScreenKey::class.java)) {
      // An enum key lands here, since every Java enum is Serializable, and the cast cannot fail
      // because the check above tested the same class.
      result.putSerializable("key", this.key as Serializable)
    } else {
      throw UnsupportedOperationException(SinglePhotoScreenKey::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override val actionId: Int = R.id.navigate_to_single_photo_gallery

  override fun toString(): String = "NavigateToSinglePhotoGallery(key=$key)"
}
