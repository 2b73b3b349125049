/*
 * Builds the navigation request that opens route editing with a CreateRouteScreenKey. Callers use
 * navigateToEditRoute, and the NavDirections it returns supplies the action id and the argument
 * bundle that the navigation controller reads.
 */
package uk.co.norralio.cyrilor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey

class RouteDetailsNavGraphDirections private constructor() {
    private data class NavigateToEditRoute(
        val key: CreateRouteScreenKey
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.navigate_to_edit_route

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key goes into the bundle as Parcelable when its type is one, otherwise as
                // Serializable, under the name "key" in both cases. A type that is neither makes
                // reading arguments throw.
                if (Parcelable::class.java.isAssignableFrom(CreateRouteScreenKey::class.java)) {
                    result.putParcelable("key", this.key as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreateRouteScreenKey::class.java)) {
                    result.putSerializable("key", this.key as Serializable)
                } else {
                    throw UnsupportedOperationException(CreateRouteScreenKey::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun navigateToEditRoute(key: CreateRouteScreenKey): NavDirections = NavigateToEditRoute(key)
    }
}
