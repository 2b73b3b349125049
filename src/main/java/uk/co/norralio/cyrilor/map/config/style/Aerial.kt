/*
 * Describes the aerial map style: its URL from StyleUrl, its selector name, description and image,
 * and the default map settings with zoom limited to 0 to 18. It cannot be used offline, is not
 * high contrast and has no overlay.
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
 * The aerial map style.
 */
class Aerial @Inject constructor(
    configuration: DefaultMapConfiguration,
    style: StyleUrl
) : MapStyle {

    override val url = style.AERIAL_STYLE_URL

    override val type = MapType.AERIAL

    override val resources = MapResources(
        nameId = R.string.map_selector_type_aerial,
        descriptionId = R.string.map_selector_description_aerial,
        drawableId = R.drawable.map_selector_aerial
    )

    /**
     * copy keeps every other default setting, bounds included, so only the zoom range changes
     * here.
     */
    override val settings =
        configuration.defaultSettings.copy(zoom = Zoom(ZOOM_MIN, ZOOM_MAX))

    override val availableOffline = false
    override val isHighContrast = false

    override val overlay = Overlay.None

    private companion object {
        const val ZOOM_MIN = 0.0
        const val ZOOM_MAX = 18.0
    }
}
