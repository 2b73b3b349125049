/*
 * Supplies the creation extras used when a view model is built for a lazily resolved owner.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MapsFragmentCreationExtras34(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        // Order: extrasProducer's result, then the owner's default extras when it implements
        // HasDefaultViewModelProviderFactory, else CreationExtras.Empty, so the result is never
        // null.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
