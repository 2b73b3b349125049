/*
 * Chooses the ViewModel factory: the lazy owner's default factory when it implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactory15(
	private val fragment: Fragment,
	private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	/**
	 * Reading owner.value here initializes the Lazy on the first call.
	 */
	override fun invoke() =
		(owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
}
