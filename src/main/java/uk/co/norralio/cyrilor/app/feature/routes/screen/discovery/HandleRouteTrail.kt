package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.core.graphics.toColorInt
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.map.config.trail.route.RouteStyle
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailLineKey
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toMapCoordinates
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.routes.extension.GpxUtil

internal fun RoutesFragment.handleRouteTrail(route: Route?) {

    if (route != null) {
        val coordinates = route.allTrackPoints.toMapCoordinates()
        // A missing owned flag counts as not owned when the style is chosen; an owned route keeps its own GPX style.
        val routeStyle = discoveryViewModel.stylePreferencesService.getStyleForRoute(
            route,
            route.metadata.origin.owned ?: false,
        )

        val baseStyle =
            RouteStyle.toLineStyle(routeStyle)

        // OTHER uses the route's own colour, a hex string turned into a colour int, in place of
        // the preset colour (none: the preset's).
        val style = if (routeStyle.color == PreferenceColor.OTHER) {
            val color = GpxUtil.colorHex(route)?.toColorInt()
            baseStyle.copy(customColor = color)
        } else {
            baseStyle
        }

        val trailConfig = TrailConfig(
            id = TrailLineKey.Route,
            trailLine = coordinates,
            style = style,
            startMarker = RouteStyle.startMarker,
            endMarker = RouteStyle.endMarker,
        )

        discoveryManager?.trailManager?.addTrail(trailConfig)
    } else {
        // A null route clears the route trail from the map.
        discoveryManager?.removeTrail(
            TrailLineKey.Route
        )
    }
}
