/*
 * Packs a RouteDetailsMapScreenKey for the map details action; the only state is the immutable
 * key, and arguments rebuilds its Bundle from it on each read.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.model.RouteDetailsMapScreenKey

internal data class NavigateToRouteMapDetails(
  val key: RouteDetailsMapScreenKey
) : NavDirections {
  override val actionId: Int = R.id.navigate_to_route_map_details

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The test is on the declared class, not on the runtime object, so every instance takes the
      // same branch.
      if (Parcelable::class.java.isAssignableFrom(RouteDetailsMapScreenKey::class.java)) {
        result.putParcelable("key", this.key as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RouteDetailsMapScreenKey::class.java)) {
        result.putSerializable("key", this.key as Serializable)
      } else {
        throw UnsupportedOperationException("${RouteDetailsMapScreenKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
