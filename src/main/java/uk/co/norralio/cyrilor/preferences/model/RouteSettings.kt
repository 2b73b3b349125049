/*
 * Holds a route line's style, with defaults for every field; toApi copies each field unchanged
 * into the nullable RouteSettingsApi form.
 */
package uk.co.norralio.cyrilor.preferences.model

data class RouteSettings(
    val color: String = DEFAULT_COLOR,
    val opacity: Float = DEFAULT_OPACITY,
    val thickness: Int = DEFAULT_WIDTH,
    val lineType: LineType = DEFAULT_LINE,
    val routeTags: List<String> = emptyList()
) {
    fun toApi(): RouteSettingsApi =
        RouteSettingsApi(
            color = color,
            opacity = opacity,
            thickness = thickness,
            lineType = lineType,
            routeTags = routeTags
        )

    companion object {
        // A hex colour string, which toApi passes through without any format check.
        const val DEFAULT_COLOR = "#CE004E"
        const val DEFAULT_OPACITY = 1F
        const val DEFAULT_WIDTH = 4
        // This is private, unlike the other defaults, so outside code can only reach it as the
        // constructor default.
        private val DEFAULT_LINE = LineType.SOLID
    }
}
