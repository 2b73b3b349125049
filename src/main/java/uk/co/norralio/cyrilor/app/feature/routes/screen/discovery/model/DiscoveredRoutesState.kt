package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.model.route.Route

/** The discovery sheet's list state: the routes found in the map's area, in the order found. */
data class DiscoveredRoutesState(val routes: List<Route>) : MapClosableSheetState
