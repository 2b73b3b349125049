package uk.co.norralio.cyrilor.offline.screen.mymaps.extension

import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.Zoom

/**
 * The zoom levels an offline map of a layer holds tiles for.
 */
object LayerExtensions {

    /**
     * Landranger and Explorer maps from 12.01, as the offline library's migration sets them; any
     * other layer from 13 like the home location's leisure map; all up to 16.
     */
    fun getZoom(type: LayerType): Zoom = when (type) {
        LayerType.LANDRANGER, LayerType.EXPLORER -> Zoom(12.01, 16.0)
        else -> Zoom(13.0, 16.0)
    }
}
