package uk.co.norralio.cyrilor.app.feature.map.manager.trail

import pl.solnobex.maps.line.LineStyle

/**
 * A trail's line: [lineStyle], drawn in [customColor] instead of the style's colour when one is set
 * (a route's own colour).
 */
data class TrailStyle(
    val lineStyle: LineStyle,
    val customColor: Int? = null,
) {
    /** The line as it is drawn. */
    fun toLineStyle(): LineStyle = customColor?.let { lineStyle.copy(color = it) } ?: lineStyle
}
