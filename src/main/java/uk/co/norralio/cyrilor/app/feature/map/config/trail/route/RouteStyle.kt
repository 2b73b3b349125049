package uk.co.norralio.cyrilor.app.feature.map.config.trail.route

import androidx.core.graphics.toColorInt
import pl.solnobex.maps.line.Border
import pl.solnobex.maps.line.LineJoin
import pl.solnobex.maps.line.LineStyle
import pl.solnobex.maps.marker.DrawableMarkerIcon
import pl.solnobex.maps.marker.MarkerStyle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailStyle
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings

/**
 * How a route's trail is drawn: the routes' default colour (red, as the route styling screen's
 * default), a dark shadow line under it, start and finish markers; or the user's route style.
 */
object RouteStyle {

    val activeColor: Int = PreferenceColor.RED.value.toColorInt()

    val disabledColor: Int = "#9E9E9E".toColorInt()

    val LINE_STYLE = LineStyle(
        id = "route_line",
        color = activeColor,
        lineWidth = 4.0,
        lineOpacity = 1.0,
        border = null,
        lineJoin = LineJoin.Round,
    )

    val SHADOW_LINE_STYLE = LineStyle(
        id = "route_line_shadow",
        color = "#66000000".toColorInt(),
        lineWidth = 8.0,
        lineOpacity = 1.0,
        border = Border("#33000000".toColorInt(), 1.0),
        lineJoin = LineJoin.Round,
    )

    val startMarker: MarkerStyle = object : MarkerStyle() {
        override val name: String = "route_start"
        override val icon = DrawableMarkerIcon(R.drawable.legacy_ic_route_start)
        override val iconSize: Float = 1f
    }

    val endMarker: MarkerStyle = object : MarkerStyle() {
        override val name: String = "route_finish"
        override val icon = DrawableMarkerIcon(R.drawable.ic_activity_finish)
        override val iconSize: Float = 1f
    }

    /** The route line in the user's style: its colour (OTHER keeps the default), opacity and width. */
    fun toLineStyle(settings: StyleSettings): TrailStyle =
        TrailStyle(
            LINE_STYLE.copy(
                color = if (settings.color == PreferenceColor.OTHER) activeColor else settings.color.value.toColorInt(),
                lineOpacity = settings.opacity.toDouble(),
                lineWidth = settings.width.toDouble(),
            ),
        )
}
