/*
 * Supplies the view model store of a lazily resolved owner, forcing that owner on first use.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
