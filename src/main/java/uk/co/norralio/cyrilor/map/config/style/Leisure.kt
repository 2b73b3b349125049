/*
 * Describes the automatic-scale topo style. It shares the leisure style URL and MapType.LEISURE
 * with LeisureGroup, but carries an auto scale label and description instead of a name. It keeps
 * the default settings apart from zoom 0 to 16, and is high contrast and usable offline.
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

/**
 * The premium topo map style with automatic scale switching.
 *
 *  Note that it can be used offline, it doesn't have a name and is high contrast.
 */
class Leisure @Inject constructor(
    configuration: DefaultMapConfiguration,
    style: StyleUrl
) : MapStyle {

    override val url = style.LEISURE_STYLE_URL

    override val type = MapType.LEISURE

    /**
     * nameId is omitted, so whatever default MapResources declares for it applies; the two scale
     * ids are what set this entry apart from LeisureGroup, which has the same URL and type.
     */
    override val resources = MapResources(
        descriptionId = R.string.map_selector_description_premium_topo,
        drawableId = R.drawable.map_selector_premium_topo,
        scaleId = R.string.map_selector_zoom_auto,
        scaleDescriptionId = R.string.map_selector_item_map_description_leisure_auto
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
