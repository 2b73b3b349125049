/*
 * Draws the route from a view state's summary on the map and records the route's id with the
 * details manager. It then reassigns the selected waypoint and route point to their own values.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import uk.co.norralio.cyrilor.app.feature.map.config.trail.route.RouteStyle
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailLineKey
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toMapCoordinates
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState

internal class SetupObserversRouteSummary(private val fragment: RouteDetailsMapFragment) :
    (ViewState) -> Unit {
    override fun invoke(viewState: ViewState) {
        // A view state without a summary changes nothing.
        viewState.summary?.let { routeSummary ->
            val trailConfig = TrailConfig(
                key = TrailLineKey.Route,
                points = routeSummary.route.allTrackPoints.toMapCoordinates(),
                name = routeSummary.route.metadata.name,
                style = RouteStyle
            )

            fragment.detailsManager?.let { detailsManager ->
                detailsManager.showTrail(trailConfig)
                // A route with no local id is stored as -1L.
                detailsManager.setRouteId(routeSummary.route.localId ?: -1L)
            }

            // Re-emit the current values so observers redraw on the new trail
            fragment.routeDetailsMapViewModel.apply {
                selectedWaypoint.value = selectedWaypoint.value
                selectedRoutePoint.value = selectedRoutePoint.value
            }
        }
    }
}
