package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.core.graphics.toColorInt
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.map.config.trail.route.RouteStyle
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailLineKey
import uk.co.norralio.cyrilor.app.feature.map.model.converter.CoordinatesConverter
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.routes.extension.GpxUtil

internal fun RoutesFragment.handleRouteTrail(route: Route?) {

    if (route != null) {
        val coordinates = CoordinatesConverter.convertTrackPoints(route.allTrackPoints)
        // A missing owned flag counts as not owned when the style is chosen.
        val routeStyle = discoveryViewModel.stylePreferencesService.getStyleSettings(
            route,
            route.metadata.origin.owned ?: false,
        )

        val baseStyle =
            RouteStyle.toLineStyle(routeStyle)

        // OTHER uses the route's own colour, turned into a hex string and then a colour int, in
        // place of the preset colour.
        val style = if (routeStyle.color == PreferenceColor.OTHER) {
            val color = GpxUtil.getRouteColor(route).let(GpxUtil::toHexColor).toColorInt()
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
