package uk.co.norralio.cyrilor.app.feature.map.model.style

import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.map.MapType
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay

/** The map settings and area a deep link asks for; the defaults ask for nothing. */
data class MapConfig(
    val mapType: MapType? = null,
    val mapMode: MapMode? = null,
    val overlays: Set<Overlay> = emptySet(),
    val crosshair: Boolean = false,
    val communityAlerts: Boolean = false,
    val coordinates: Coordinates? = null,
    val zoom: Double? = null,
    val bounds: Bounds? = null,
) {
    /** Whether the link set anything at all. */
    fun isDeepLink(): Boolean = this != MapConfig()

    /** A deep link whose point, if it has one, lies on the globe. */
    fun isValid(): Boolean =
        isDeepLink() && coordinates.let { it == null || (it.latitude in -90.0..90.0 && it.longitude in -180.0..180.0) }
}
