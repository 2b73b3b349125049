/*
 * Supplies a view model store on each invocation by passing the fragment and a text label to
 * ActivityViewModelAccess.requireActivityViewModelStore.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import helpers.ActivityViewModelAccess

internal class ActivityViewModelStoreProvider(private val receiver: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ActivityViewModelAccess.requireActivityViewModelStore(receiver, "requireActivity().viewModelStore")
    }
}
