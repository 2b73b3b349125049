/*
 * Builds the navigation action from the route-creation screen to the save screen: the companion
 * factory wraps a SaveRouteKey in a private NavDirections whose bundle carries it under "key".
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.SaveRouteKey

internal class CreateRouteFragmentDirections private constructor() {
  private data class NavigateToSave(
    public val `key`: SaveRouteKey,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_save

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch, and
        // Parcelable wins if both apply.
        if (Parcelable::class.java.isAssignableFrom(SaveRouteKey::class.java)) {
          result.putParcelable("key", this.key as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveRouteKey::class.java)) {
          result.putSerializable("key", this.key as Serializable)
        } else {
          // Thrown only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(SaveRouteKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun navigateToSave(key: SaveRouteKey): NavDirections = NavigateToSave(key)
  }
}
