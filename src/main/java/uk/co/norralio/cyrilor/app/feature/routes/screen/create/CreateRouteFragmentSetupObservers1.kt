package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Suspends until the view lifecycle is destroyed, re-running the block whenever it reaches
 * CREATED: the map follows the map controls' aerial 3D state (its R8-split body, AerialStateObserver).
 */
internal suspend fun CreateRouteFragment.createRouteFragmentSetupObservers1() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
    AerialStateObserver(this@createRouteFragmentSetupObservers1)()
}
