/*
 * Resolves the ViewModel factory for a lazily supplied owner, forcing the Lazy when invoked.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer2(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = owner.value
        // The owner's default factory is used if it implements HasDefaultViewModelProviderFactory;
        // otherwise the fragment's default factory is returned.
        return (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
