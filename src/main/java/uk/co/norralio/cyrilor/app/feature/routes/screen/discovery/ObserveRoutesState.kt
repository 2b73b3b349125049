package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Organisation file for functions called from RoutesFragment
 */
internal suspend fun RoutesFragment.observeRoutesState() {
    // The block runs whenever the view reaches CREATED and is cancelled when the view is
    // destroyed, so collection follows the view rather than the fragment.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectRoutesState()
    }
}
