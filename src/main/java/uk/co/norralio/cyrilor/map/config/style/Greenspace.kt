/*
 * Describes the green spaces style, which draws the Greenspace overlay from its own style URL. Its
 * settings confine the map to the UK bounds and zoom 4.3 to 16, and it is neither available
 * offline nor high contrast.
 */
package uk.co.norralio.cyrilor.map.config.style

import javax.inject.Inject
import uk.co.norralio.model.map.MapType
import uk.co.norralio.model.map.Zoom
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.map.config.DefaultMapConfiguration
import uk.co.norralio.cyrilor.map.config.constant.StyleUrl
import uk.co.norralio.cyrilor.map.config.country.UK
import uk.co.norralio.cyrilor.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.map.style.model.MapResources

class Greenspace @Inject constructor(
    configuration: DefaultMapConfiguration,
    style: StyleUrl
) : MapStyle {

    override val url: String = style.GREENSPACE_STYLE_URL

    override val type = MapType.GREENSPACE

    override val resources = MapResources(
        nameId = R.string.map_selector_overlay_green_spaces,
        descriptionId = R.string.map_selector_description_green_spaces,
        drawableId = R.drawable.map_selector_green_spaces
    )

    /**
     * Both bounds and zoom replace the defaults here, unlike Aerial and the leisure styles, which
     * keep the default bounds; every other default setting carries over unchanged.
     */
    override val settings =
        configuration.defaultSettings.copy(
            bounds = UK.bounds,
            zoom = Zoom(ZOOM_MIN, ZOOM_MAX)
        )

    override val availableOffline = false
    override val isHighContrast = false

    override val overlay = Overlay.Greenspace

    private companion object {
        const val ZOOM_MIN = 4.3
        const val ZOOM_MAX = 16.0
    }
}
