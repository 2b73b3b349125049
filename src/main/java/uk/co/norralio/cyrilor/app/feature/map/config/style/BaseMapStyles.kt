package uk.co.norralio.cyrilor.app.feature.map.config.style

import uk.co.norralio.model.map.MapType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay

/** A base map of [type] as the selector offers it; its id is the type's value. */
data class BaseMapStyle(
    override val type: MapType,
    override val selectorInfo: SelectorInfo,
    override val overlays: List<Overlay> = listOf(Overlay.NationalCycleNetwork),
) : MapStyle {
    override val id: String get() = type.value

    companion object {
        val Standard = BaseMapStyle(MapType.STANDARD, info(R.string.map_style_standard, R.string.map_style_standard_description, R.drawable.map_style_standard))
        val Leisure = BaseMapStyle(MapType.LEISURE, info(R.string.map_style_leisure, R.string.map_style_leisure_description, R.drawable.map_style_leisure))
        val Aerial = BaseMapStyle(MapType.AERIAL, info(R.string.map_style_aerial, R.string.map_style_aerial_description, R.drawable.map_style_aerial))
        val Greenspace = BaseMapStyle(MapType.GREENSPACE, info(R.string.map_style_greenspace, R.string.map_style_greenspace_description, R.drawable.map_style_greenspace))

        /** The base maps in the selector's order; the first is the default. */
        val all: List<MapStyle> = listOf(Standard, Leisure, Aerial, Greenspace)

        private fun info(title: Int, description: Int, image: Int) = SelectorInfo(title, description, null, image, image)
    }
}
