/*
 * Describes navigation to the route-discovery destination and passes an optional routes screen key
 * under the name "key". arguments chooses Parcelable or Serializable storage from the key's
 * declared type. Equality and hashing depend only on the key.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RoutesScreenKey

class NavigateToRouteDiscovery(
  val key: RoutesScreenKey?,
) : NavDirections {
  override val actionId: Int = R.id.navigate_to_route_discovery

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val bundle = Bundle()
      when {
        Parcelable::class.java.isAssignableFrom(RoutesScreenKey::class.java) ->
            bundle.putParcelable("key", this.key as Parcelable?)
        Serializable::class.java.isAssignableFrom(RoutesScreenKey::class.java) ->
            bundle.putSerializable("key", this.key as Serializable?)
        else -> throw UnsupportedOperationException(RoutesScreenKey::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as NavigateToRouteDiscovery

    if (key != other.key) return false

    return true
  }

  override fun hashCode(): Int {
    // Kotlin's hashCode on a nullable receiver returns 0 for null, so a null key hashes to 0.
    return key.hashCode()
  }

  override fun toString(): String {
    return "NavigateToRouteDiscovery(key=$key)"
  }
}
