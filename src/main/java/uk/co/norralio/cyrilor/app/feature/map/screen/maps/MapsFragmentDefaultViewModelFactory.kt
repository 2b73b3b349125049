package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns the owner's default [ViewModelProvider.Factory].
 *
 * Falls back to the [Fragment]'s default factory when the owner does not provide one.
 */
internal class MapsFragmentDefaultViewModelFactory(fragment: Fragment, owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    internal val fragment = fragment

    internal val owner = owner

    override operator fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only here, when a factory is first requested, not when this
        // provider is constructed.
        val viewModelStoreOwner = this.owner.value
        // Owners without default factory support fall back to the fragment's factory, so a factory
        // is always returned.
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            return viewModelStoreOwner.defaultViewModelProviderFactory
        return fragment.defaultViewModelProviderFactory
    }
}
