/*
 * Picks the view model factory of a lazily resolved store owner, falling back to the fragment's
 * own default factory.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentLazyFactoryResolver(
    private val fragment: Fragment,
    private val lazyViewModelStoreOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner on the first call, and later calls reuse it.
        val owner = lazyViewModelStoreOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
