package uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model

import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings

/**
 * One tab's choices: colour, line width and opacity. [hasChanges] is true while they differ from
 * the stored style.
 */
data class RouteStylingTab(
    val colors: SelectableList<PreferenceColor>,
    val widths: SelectableList<Int>,
    val transparencies: SelectableList<Float>,
    val hasChanges: Boolean = false,
) {
    /** The style the current choices make. */
    fun style(): StyleSettings = StyleSettings(colors.selected, transparencies.selected, widths.selected)

    companion object {
        val colorOptions = PreferenceColor.entries.filter { it != PreferenceColor.OTHER }
        val widthOptions = listOf(2, 4, 6, 8)

        /** Opacities, from opaque to mostly transparent. */
        val opacityOptions = listOf(1f, 0.75f, 0.5f, 0.25f)

        fun of(style: StyleSettings) = RouteStylingTab(
            SelectableList(colorOptions, style.color),
            SelectableList(widthOptions, style.width),
            SelectableList(opacityOptions, style.opacity),
        )
    }
}
