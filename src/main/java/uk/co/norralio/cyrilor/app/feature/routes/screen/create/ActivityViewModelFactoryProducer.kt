/*
 * Supplies the host activity's default ViewModel factory, looked up on each call; requireActivity
 * throws if the fragment is not attached.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
