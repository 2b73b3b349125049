/*
 * Describes the topo style locked to the 50k scale, with its own URL and MapType.LEISURE_50K. The
 * URL differs from the Leisure URL only in its style query value. Description, image, offline use,
 * high contrast and zoom 0 to 16 match Leisure; only the scale ids differ.
 */
package uk.co.norralio.cyrilor.map.config.style

import javax.inject.Inject
import uk.co.norralio.model.map.MapType
import uk.co.norralio.model.map.Zoom
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.map.config.DefaultMapConfiguration
import uk.co.norralio.cyrilor.map.config.constant.StyleUrl
import uk.co.norralio.cyrilor.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.map.style.model.MapResources

class Leisure50k @Inject constructor(
        configuration: DefaultMapConfiguration,
        style: StyleUrl
) : MapStyle {

    override val url = style.LEISURE_50K_STYLE_URL

    /**
     * The distinct type lets this fixed-scale entry be told apart from the automatic Leisure
     * style, which shares its description and image.
     */
    override val type = MapType.LEISURE_50K

    override val resources = MapResources(
            descriptionId = R.string.map_selector_description_premium_topo,
            drawableId = R.drawable.map_selector_premium_topo,
            scaleId = R.string.map_selector_zoom_lock_50k,
            scaleDescriptionId = R.string.map_selector_item_map_description_leisure_50k
    )

    override val settings =
            configuration.defaultSettings.copy(zoom = Zoom(ZOOM_MIN, ZOOM_MAX))

    override val availableOffline = true
    override val isHighContrast = true

    override val overlay = Overlay.None

    private companion object {
        const val ZOOM_MIN = 0.0
        const val ZOOM_MAX = 16.0
    }
}
