/*
 * Produces CreationExtras for a ViewModelStoreOwner that is resolved lazily, so the owner is not
 * forced until the extras are first requested.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerCreationExtrasProducer(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // No custom extras producer is supplied, so the owner's defaults are used.
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * extrasProducer is always null, so resolution goes to the owner's default extras when it
     * implements HasDefaultViewModelProviderFactory, and otherwise to CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
