/*
 * Describes navigation to the review report screen, carrying a ReportScreenKey. Each read of
 * arguments stores the key under the name "key" in a new Bundle, and actionId names the navigation
 * action. Equality and hashing depend on the key alone, so two directions with equal keys compare
 * equal.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportScreenKey

internal data class `ReviewsFragmentDirections$NavigateToReviewReport`(
  public val key: ReportScreenKey,
) : NavDirections {
  override val arguments: Bundle
    get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ReportScreenKey::class.java)) {
      result.putParcelable("key", this.key as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReportScreenKey::class.java)) {
      result.putSerializable("key", this.key as Serializable)
    } else {
      // Reached only when the key type is neither Parcelable nor Serializable; every read of
      // arguments then throws, so navigating with this object fails.
      throw UnsupportedOperationException(ReportScreenKey::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override val actionId: Int = R.id.navigate_to_review_report

  /**
   * Hashes the key that equals compares.
   */
  override fun hashCode(): Int = key.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is `ReviewsFragmentDirections$NavigateToReviewReport`) {
      return false
    }
    return key == other.key
  }

  override fun toString(): String = "NavigateToReviewReport(key=$key)"
}
