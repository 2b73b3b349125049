/*
 * Picks which ViewModelProvider.Factory builds view models for a lazily resolved owner, holding
 * both that owner and a fragment as the second source.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MapsFragmentViewModelFactory45(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * An owner lacking HasDefaultViewModelProviderFactory yields null from the safe cast, which
     * routes the call to the fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        /*
         * Prefer the owner's default factory and fall back to the fragment's one
         */
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
