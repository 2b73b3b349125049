package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

import uk.co.norralio.material.compose.sheet.MapClosableSheetState

/**
 * The routes picked on the discovery map (a tapped route, or the found routes of a tapped cluster) as the sheet over
 * the map shows them: [selectedRoute] is the one on show, [routes] the ones to page through.
 */
data class SelectedRouteState(
    val routes: List<RouteListItemDetails>,
    val selectedRoute: RouteListItemDetails?,
    /** Whether the routes were picked around a point (a dropped pin) rather than on the map. */
    val isActive: Boolean = false,
) : MapClosableSheetState {
    /** Routes picked around a dropped pin keep the pins (and the pin's details) on show. */
    val showPins: Boolean get() = isActive
}
