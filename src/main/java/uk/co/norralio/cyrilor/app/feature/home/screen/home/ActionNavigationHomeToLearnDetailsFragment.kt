/*
 * Describes one navigation step from the home screen to the learn-details destination, carrying
 * one tutorial key. The navigation controller reads actionId to choose the graph action and reads
 * arguments to get the destination's Bundle, where the key is stored as "key". Equality and
 * hashing depend only on that key.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model.TutorialScreenKey

class ActionNavigationHomeToLearnDetailsFragment(
  val key: TutorialScreenKey,
) : NavDirections {
  override val actionId: Int = R.id.action_navigation_home_to_learnDetailsFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val bundle = Bundle()
      // The check runs on the TutorialScreenKey class, not on the instance, so every key takes the
      // same branch. Parcelable is tried before Serializable, and a type that implements neither
      // throws when arguments is read.
      when {
        Parcelable::class.java.isAssignableFrom(TutorialScreenKey::class.java) ->
            bundle.putParcelable("key", this.key as Parcelable)
        Serializable::class.java.isAssignableFrom(TutorialScreenKey::class.java) ->
            bundle.putSerializable("key", this.key as Serializable)
        else -> throw UnsupportedOperationException(TutorialScreenKey::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionNavigationHomeToLearnDetailsFragment

    if (key != other.key) return false

    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionNavigationHomeToLearnDetailsFragment(key=$key)"
  }
}
