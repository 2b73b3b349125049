/*
 * Builds the route's map styling: a shared continuous, round-capped line layer style, and
 * LineStyle values made from width, opacity and a hex colour string.
 * StyleSettings.toRouteLineStyle maps saved settings onto getStyle.
 */
package uk.co.norralio.cyrilor.map.route

import android.graphics.Color
import pl.solnobex.maps.line.FillType
import pl.solnobex.maps.line.LineCap
import pl.solnobex.maps.line.LineJoin
import pl.solnobex.maps.line.LineLayerStyle
import pl.solnobex.maps.line.LineStyle
import pl.solnobex.maps.marker.annotation.LayerId
import uk.co.norralio.cyrilor.preferences.model.StyleSettings

/**
 * This LayerId is private to the file and is separate from the Long id in RouteConstants.
 */
private val ROUTE_LAYER_ID = LayerId("ROUTE_LAYER_ID")

object RouteStyle {
    val lineLayerStyle = LineLayerStyle(
        fillType = FillType.Continuous,
        lineCap = LineCap.Round,
        layerId = ROUTE_LAYER_ID
    )

    fun StyleSettings.toRouteLineStyle(): LineStyle = getStyle(
        width = thickness,
        opacity = opacity,
        colorInHex = color.colorHex
    )

    // Color.parseColor accepts forms like "#FF0000" and turns them into a packed ARGB int
    // (0xFFFF0000). Unknown strings throw IllegalArgumentException, which is not caught here.
    fun getStyle(width: Double, opacity: Double, colorInHex: String): LineStyle {
        val colorAsString = Color.parseColor(colorInHex)
        return LineStyle(
            name = ROUTE_LINE_STYLE_NAME,
            color = colorAsString,
            width = width,
            opacity = opacity,
            lineJoin = LineJoin.Round
        )
    }

    private const val ROUTE_LINE_STYLE_NAME = "ROUTE_LINE_STYLE_NAME"
}
