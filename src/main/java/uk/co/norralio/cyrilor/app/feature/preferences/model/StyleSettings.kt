package uk.co.norralio.cyrilor.app.feature.preferences.model

/**
 * How a route or activity line is drawn: colour, opacity (0 to 1) and width.
 */
data class StyleSettings(
    val color: PreferenceColor,
    val opacity: Float,
    val width: Int,
)
