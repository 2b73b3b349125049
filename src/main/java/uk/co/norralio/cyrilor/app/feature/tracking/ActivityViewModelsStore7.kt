/*
 * Supplies a ViewModelStore on demand by handing the fragment and the text
 * requireActivity().viewModelStore to ActivityViewModelAccess.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import helpers.ActivityViewModelAccess

class ActivityViewModelsStore7(private val fragment: Fragment) : () -> ViewModelStore {
	override fun invoke() = ActivityViewModelAccess.requireActivityViewModelStore(
		fragment,
		"requireActivity().viewModelStore"
	)
}
