/*
 * Returns the host activity's ViewModel store on each call, so ViewModels created through it are
 * scoped to the activity; throws when the fragment is detached.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
