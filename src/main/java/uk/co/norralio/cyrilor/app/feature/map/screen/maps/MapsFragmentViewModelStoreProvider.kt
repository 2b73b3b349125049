/*
 * Resolves the lazy owner on the first call and returns its ViewModelStore; later calls reuse the
 * owner already resolved.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class MapsFragmentViewModelStoreProvider(owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    internal val owner = owner

    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
