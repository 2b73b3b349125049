/*
 * Shows only the Route items of a trail list on the map, after converting them to their domain
 * form.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.trail.core.model.Trail

internal fun RoutesFragment.handleTrailList(data: List<Trail>) {
    discoveryManager?.displayDataOnMap(data.filterIsInstance<Route>().map(Route::toDomain))
}
