package uk.co.norralio.cyrilor.app.feature.map.config.trail.activity

import androidx.core.graphics.toColorInt
import pl.solnobex.maps.line.LineJoin
import pl.solnobex.maps.line.LineStyle
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor

/**
 * How a recorded activity's trail is drawn: the activities' default colour (purple, as the route
 * styling screen's default) over a dark shadow line.
 */
object ActivityStyle {

    val LINE_STYLE = LineStyle(
        id = "activity_line",
        color = PreferenceColor.PURPLE.value.toColorInt(),
        lineWidth = 4.0,
        lineOpacity = 1.0,
        border = null,
        lineJoin = LineJoin.Round,
    )

    val SHADOW_LINE_STYLE = LineStyle(
        id = "activity_line_shadow",
        color = "#66000000".toColorInt(),
        lineWidth = 8.0,
        lineOpacity = 1.0,
        border = null,
        lineJoin = LineJoin.Round,
    )
}
