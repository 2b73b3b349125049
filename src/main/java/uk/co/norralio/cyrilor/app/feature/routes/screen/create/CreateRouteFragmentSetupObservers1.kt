package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Suspends until the view lifecycle is destroyed, re-running the block whenever it reaches
 * CREATED.
 */
internal suspend fun CreateRouteFragment.createRouteFragmentSetupObservers1() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
    createRouteFragmentSetupObservers11()
}
