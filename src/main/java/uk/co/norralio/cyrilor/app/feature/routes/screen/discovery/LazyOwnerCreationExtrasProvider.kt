/*
 * Supplies creation extras from a lazily resolved store owner, or empty extras when that owner
 * offers no defaults.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyOwnerCreationExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        // Reading value forces the lazy owner on the first call.
        val owner = lazyOwner.value
        // Only owners with default factories carry default extras.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
