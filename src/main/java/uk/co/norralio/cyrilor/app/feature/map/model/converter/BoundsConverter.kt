package uk.co.norralio.cyrilor.app.feature.map.model.converter

import uk.co.norralio.model.map.Bounds
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions.toMapBounds

/**
 * The app's bounds (search results, routes' areas) as the map library's bounds that the camera
 * moves to.
 */
object BoundsConverter {
    fun convert(bounds: Bounds): pl.solnobex.maps.model.Bounds = bounds.toMapBounds()
}

/** The same conversion as [BoundsConverter.convert], as an extension. */
fun Bounds.toLatLongBounds(): pl.solnobex.maps.model.Bounds = BoundsConverter.convert(this)
