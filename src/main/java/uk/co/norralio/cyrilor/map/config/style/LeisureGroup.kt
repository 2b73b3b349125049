/*
 * Describes the named topo entry with a single scale label. It has the same URL, type, zoom 0 to
 * 16, offline availability and high contrast as Leisure. It differs in carrying a name id and
 * lacking a scale description.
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

class LeisureGroup @Inject constructor(
    configuration: DefaultMapConfiguration,
    style: StyleUrl
) : MapStyle {

    /**
     * Because url and type equal those of Leisure, the two styles differ only in their resources.
     */
    override val url = style.LEISURE_STYLE_URL

    override val type = MapType.LEISURE

    override val resources = MapResources(
        nameId = R.string.map_selector_type_premium_topo,
        descriptionId = R.string.map_selector_description_premium_topo,
        drawableId = R.drawable.map_selector_premium_topo,
        scaleId = R.string.map_selector_item_scale_leisure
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
