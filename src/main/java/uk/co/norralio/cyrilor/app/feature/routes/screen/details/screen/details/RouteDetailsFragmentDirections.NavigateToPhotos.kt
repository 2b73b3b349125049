/*
 * Carries a PhotosScreenKey for the photos action; NavController looks up actionId in the graph
 * and passes arguments to the destination.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model.PhotosScreenKey

internal data class NavigateToPhotos(
  val key: PhotosScreenKey
) : NavDirections {
  /**
   * Must name an action reachable from the current destination, or navigating with these
   * directions fails.
   */
  override val actionId: Int = R.id.navigate_to_photos

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PhotosScreenKey::class.java)) {
        result.putParcelable("key", this.key as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhotosScreenKey::class.java)) {
        result.putSerializable("key", this.key as Serializable)
      } else {
        // Reached only when PhotosScreenKey is neither Parcelable nor Serializable, so every read
        // of arguments then throws.
        throw UnsupportedOperationException("${PhotosScreenKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
