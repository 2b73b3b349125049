/*
 * Supplies CreationExtras for a ViewModel lookup. Because extrasProvider is always null, each call
 * reads the lazy owner and uses its default extras.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtras19(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras? {
	private val extrasProvider: (() -> CreationExtras?)? = null
	override fun invoke() =
		extrasProvider?.invoke() ?: owner.value.let { store ->
			if (store is HasDefaultViewModelProviderFactory) {
				store.defaultViewModelCreationExtras
			} else {
				// An owner that does not implement HasDefaultViewModelProviderFactory gets empty
				// extras, never null.
				CreationExtras.Empty
			}
		}
}
