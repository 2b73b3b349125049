/*
 * Collects the view model's map actions while the view lifecycle is at least CREATED, and applies
 * each one to the route editor or the map manager.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uk.co.norralio.map.extension.MapManagerExtensions.moveCameraToZoom
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailLineKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteMapAction

internal suspend fun CreateRouteFragment.createRouteFragmentSetupObservers24(
    model: CreateRouteViewModel,
) = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
    launch {
        // collectLatest cancels work still running for an older action when a newer one arrives.
        model.mapActions.collectLatest { action ->
            when (action) {
                is CreateRouteMapAction.DrawLine ->
                    if (editRouteManager != null) {
                        showRouteLine(action.trailLineComponent)
                    }

                is CreateRouteMapAction.DrawRoute ->
                    if (editRouteManager != null) {
                        showRouteLine(action.trailLineComponent)
                        editRouteManager?.setRoute(action.route)
                        // The camera move is launched in the view lifecycle scope, not the
                        // collecting one, so a newer action does not cancel it.
                        viewLifecycleOwner.lifecycleScope.launch { DrawRouteCameraMove(action, this@createRouteFragmentSetupObservers24)() }
                    }

                is CreateRouteMapAction.Zoom -> mapManager?.moveCameraToZoom(action.zoom)

                is CreateRouteMapAction.SelectMarker -> editRouteManager?.selectMarker(action.markerDetailsComponent)

                is CreateRouteMapAction.ClearLine -> editRouteManager?.removeTrail(TrailLineKey.Route.id)

                // The compose screen's: it collapses that screen's sheet, which the fragment form has not.
                CreateRouteMapAction.Center -> Unit
            }
        }
    }
}
