/*
 * Supplies a ViewModel provider factory on demand by handing the fragment and the text of
 * requireActivity().defaultViewModelProviderFactory to ActivityViewModelAccess.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import helpers.ActivityViewModelAccess

class ActivityViewModelsFactory6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
	override fun invoke() = ActivityViewModelAccess.requireActivityViewModelProviderFactory(
		fragment,
		"requireActivity().defaultViewModelProviderFactory"
	)
}
