package uk.co.norralio.cyrilor.app.feature.offline.api.converter

import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.packages.model.MapPackage
import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.model.Layer
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.Zoom

/**
 * Makes a paper map's package an offline map definition: named by its product, its area the package's bbox (west,
 * south, east, north), in the 1:25 000 (Explorer) leisure style of [explorerStyleUrl].
 */
class MapDefinitionConverter(private val explorerStyleUrl: String) {
    fun convert(mapPackage: MapPackage): MapDefinition = MapDefinition(
        mapName = mapPackage.productId,
        layer = Layer(explorerStyleUrl, LayerType.EXPLORER),
        bounds = Bounds(
            latitudeNorth = mapPackage.bounds[3],
            latitudeSouth = mapPackage.bounds[1],
            longitudeEast = mapPackage.bounds[2],
            longitudeWest = mapPackage.bounds[0],
        ),
        zoom = Zoom(SMART_MAP_MIN_ZOOM, SMART_MAP_MAX_ZOOM),
        pixelRatio = 1f,
    )

    private companion object {
        const val SMART_MAP_MIN_ZOOM = 7.0
        const val SMART_MAP_MAX_ZOOM = 16.0
    }
}
