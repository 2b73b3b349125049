/*
 * Gives the single photo gallery action a SinglePhotoScreenKey argument: build it with the key,
 * then pass it to navigation, which reads actionId and arguments.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model.SinglePhotoScreenKey

internal data class NavigateToSinglePhotoGallery(
  val key: SinglePhotoScreenKey
) : NavDirections {
  /**
   * Resource id from R; it must match an action declared in the navigation graph.
   */
  override val actionId: Int = R.id.navigate_to_single_photo_gallery

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SinglePhotoScreenKey::class.java)) {
        result.putParcelable("key", this.key as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SinglePhotoScreenKey::class.java)) {
        result.putSerializable("key", this.key as Serializable)
      } else {
        // The message names the unsupported type, so the failing argument is clear when navigation
        // reads the Bundle.
        throw UnsupportedOperationException("${SinglePhotoScreenKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
