/*
 * Returns the fragment from ViewModelsFragment11, typed as its ViewModelStoreOwner.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwner12(private val source: ViewModelsFragment11) : () -> ViewModelStoreOwner {
	override fun invoke() = source()
}
