package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for an Activity-scoped ViewModel. No extras producer is given, so the activity's
 * default creation extras are always used.
 */
class ActivityViewModelsExtras5(private val fragment: Fragment) : () -> CreationExtras? {
	private val extrasProvider: (() -> CreationExtras?)? = null
	/**
	 * requireActivity() throws IllegalStateException when the fragment is not attached, so call
	 * this only after attach.
	 */
	override fun invoke() = extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
