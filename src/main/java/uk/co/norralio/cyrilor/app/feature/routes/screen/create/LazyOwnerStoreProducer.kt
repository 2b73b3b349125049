/*
 * Yields the ViewModel store of the lazily supplied owner, forcing the Lazy on the first
 * invocation rather than at construction.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
