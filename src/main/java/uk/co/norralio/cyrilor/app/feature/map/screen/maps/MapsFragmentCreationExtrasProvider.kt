/*
 * Supplies the CreationExtras used to build a view model for a lazily resolved
 * ViewModelStoreOwner, reading the owner's defaults afresh on each call.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Returns the owner's default [CreationExtras], or [CreationExtras.Empty] when it has none.
 */
internal class MapsFragmentCreationExtrasProvider(owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    internal val owner = owner

    internal val extrasProvider: (() -> CreationExtras?)? = null

    /**
     * A non-null result from extrasProvider is used first; otherwise the lazy owner is resolved
     * here, on first use.
     */
    override operator fun invoke(): CreationExtras = this.extrasProvider?.invoke() ?: run {
        val viewModelStoreOwner = owner.value
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        return extras
    }
}
