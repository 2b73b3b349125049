/*
 * Supplies the host activity's view-model store, so view models kept there outlive this fragment
 * and are shared.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val fragment: Fragment,
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
