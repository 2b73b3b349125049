/*
 * Builds the navigation request from the single photo screen to the image report screen, carrying
 * a ReportScreenKey. Only the companion factory creates it, and the navigation component reads the
 * action id and the argument bundle from the returned NavDirections.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportScreenKey

internal class SinglePhotoFragmentDirections private constructor() {
  private data class NavigateToImageReport(
      val key: ReportScreenKey
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_image_report

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared key class, not the instance, so every call takes the same
        // branch; the key is stored under "key", the name the destination must read.
        if (Parcelable::class.java.isAssignableFrom(ReportScreenKey::class.java)) {
          result.putParcelable("key", this.key as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportScreenKey::class.java)) {
          result.putSerializable("key", this.key as Serializable)
        } else {
          throw UnsupportedOperationException(ReportScreenKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  internal companion object {
    public fun navigateToImageReport(key: ReportScreenKey): NavDirections =
        NavigateToImageReport(key)
  }
}
