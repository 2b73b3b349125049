package uk.co.norralio.cyrilor.app.feature.analytics.event

import kotlinx.parcelize.Parcelize
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper

/** A dropped location was shared. */
@Parcelize
data object DroppedLocationShared : OsEvent("dropped_location_shared")

/** Directions to a location were asked for. */
@Parcelize
data object GetDirectionsSelected : OsEvent("get_directions_selected")

/** A route was started from a location. */
@Parcelize
data object CreateRouteFromLocationSelected : OsEvent("create_route_from_location_selected")

fun AnalyticsHelper.logShareDroppedLocation() = send(DroppedLocationShared)

fun AnalyticsHelper.logGetDirections() = send(GetDirectionsSelected)

fun AnalyticsHelper.logCreateRoute() = send(CreateRouteFromLocationSelected)
