/*
 * Describes the move from route details to adding a review: one navigation action id plus a Bundle
 * that holds an AddReviewFragmentKey under "key", for NavController.navigate to use.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddReviewFragmentKey

/**
 * Two instances with equal keys are equal, because data class equality covers only the key.
 */
internal data class NavigateToAddReview(
  val key: AddReviewFragmentKey
) : NavDirections {
  override val actionId: Int = R.id.navigate_to_add_review

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Checked by reflection on each read of arguments; if the key type is both Parcelable and
      // Serializable, Parcelable wins.
      if (Parcelable::class.java.isAssignableFrom(AddReviewFragmentKey::class.java)) {
        result.putParcelable("key", this.key as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddReviewFragmentKey::class.java)) {
        result.putSerializable("key", this.key as Serializable)
      } else {
        throw UnsupportedOperationException("${AddReviewFragmentKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
