package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint

/**
 * Forwards the selected trail point to the route editor, even when it is null, and first clears
 * the map control selection for a non-null point.
 */
internal class CreateRouteFragmentSetupObservers23(
    private val fragment: CreateRouteFragment,
) : (SelectedTrailPoint?) -> Unit {
    override fun invoke(point: SelectedTrailPoint?) {
        if (point != null) fragment.mapControlViewModel.clearSelection()
        fragment.editRouteManager?.setSelectedTrailPoint(point)
    }
}
