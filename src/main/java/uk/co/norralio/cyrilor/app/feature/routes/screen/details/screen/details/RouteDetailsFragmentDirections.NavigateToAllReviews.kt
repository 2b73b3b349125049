/*
 * Puts a ReviewsScreenKey into the arguments of the action that leads to the full reviews list;
 * each read of arguments builds a new Bundle, so edits to it do not flow back into this object.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.ReviewsScreenKey

internal data class NavigateToAllReviews(
  val key: ReviewsScreenKey
) : NavDirections {
  override val actionId: Int = R.id.navigate_to_all_reviews

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried first, then Serializable; the receiving screen must read the value
      // back under the same "key" name.
      if (Parcelable::class.java.isAssignableFrom(ReviewsScreenKey::class.java)) {
        result.putParcelable("key", this.key as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReviewsScreenKey::class.java)) {
        result.putSerializable("key", this.key as Serializable)
      } else {
        throw UnsupportedOperationException("${ReviewsScreenKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
