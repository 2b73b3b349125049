/*
 * Describes navigation to the add-review screen. A navigation controller uses actionId to pick the
 * action and arguments to build the destination's Bundle, which holds the AddReviewFragmentKey
 * under the name "key".
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddReviewFragmentKey

internal data class `ReviewsFragmentDirections$NavigateToAddReview`(
  public val key: AddReviewFragmentKey,
) : NavDirections {
  override val arguments: Bundle
    get() {
    val result = Bundle()
    // The test runs on the declared class, so every instance takes the same branch, and Parcelable
    // wins when the type implements both.
    if (Parcelable::class.java.isAssignableFrom(AddReviewFragmentKey::class.java)) {
      result.putParcelable("key", this.key as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddReviewFragmentKey::class.java)) {
      result.putSerializable("key", this.key as Serializable)
    } else {
      throw UnsupportedOperationException(AddReviewFragmentKey::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override val actionId: Int = R.id.navigate_to_add_review

  override fun toString(): String = "NavigateToAddReview(key=$key)"
}
