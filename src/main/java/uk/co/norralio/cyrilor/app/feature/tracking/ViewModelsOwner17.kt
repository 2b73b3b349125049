/*
 * Returns the fragment from ViewModelsFragment16, typed as its ViewModelStoreOwner.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwner17(private val source: ViewModelsFragment16) : () -> ViewModelStoreOwner {
	override fun invoke() = source()
}
