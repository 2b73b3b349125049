/*
 * Describes the offroad routing style, which the selector labels with the national park pathways
 * resources. It draws the Offroad overlay from its own URL and confines the map to the UK bounds
 * with zoom 4.3 to 16. It is not available offline and is not high contrast.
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

class Offroad @Inject constructor(
    configuration: DefaultMapConfiguration,
    style: StyleUrl
) : MapStyle {

    override val url: String = style.OFFROAD_STYLE_URL

    override val type = MapType.OFFROAD_ROUTING

    override val resources = MapResources(
        nameId = R.string.map_selector_overlay_national_park_pathways,
        descriptionId = R.string.map_selector_description_national_park_pathways,
        drawableId = R.drawable.map_selector_national_park_paths
    )

    /**
     * These are the same bounds and zoom as Greenspace; copy leaves every other default setting as
     * it is.
     */
    override val settings =
        configuration.defaultSettings.copy(
            bounds = UK.bounds,
            zoom = Zoom(ZOOM_MIN, ZOOM_MAX)
        )

    override val availableOffline = false
    override val isHighContrast = false

    override val overlay = Overlay.Offroad

    private companion object {
        const val ZOOM_MIN = 4.3
        const val ZOOM_MAX = 16.0
    }
}
