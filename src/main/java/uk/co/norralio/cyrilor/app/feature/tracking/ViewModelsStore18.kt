/*
 * Returns the lazy owner's ViewModelStore; the first call initializes the Lazy.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStore18(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke() = owner.value.viewModelStore
}
