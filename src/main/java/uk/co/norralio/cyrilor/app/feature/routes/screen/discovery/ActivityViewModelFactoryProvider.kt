/*
 * Supplies a view model factory on each invocation by passing the fragment and a text label to
 * ActivityViewModelAccess.requireActivityViewModelProviderFactory.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import helpers.ActivityViewModelAccess

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ActivityViewModelAccess.requireActivityViewModelProviderFactory(
            fragment,
            "requireActivity().defaultViewModelProviderFactory"
        )
    }
}
