/*
 * Lists the Mapbox engine's offline regions as offline maps by wrapping the callback-based
 * getOfflineRegions in a suspending call. Each region with a tile pyramid definition becomes a map
 * already marked DOWNLOADED with progress 1, and regions without one are dropped. Name and layer
 * come from MigrationModule's config; without it, the name is empty and the layer is STANDARD.
 */
package uk.co.norralio.offlinemaps.loader.mapbox

import com.mapbox.maps.OfflineRegionManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import uk.co.norralio.offlinemaps.config.migration.MigrationModule
import uk.co.norralio.offlinemaps.loader.MapsLoader
import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.Layer
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.offlinemaps.model.Zoom

/**
 * The maps downloaded as Mapbox offline regions, each under its region's id. A region's layer is
 * the one whose style URL the host app gave for migration ([MigrationModule]), else STANDARD; its
 * name is the app's default map name.
 */
class MapboxMapsLoader(private val regionManager: OfflineRegionManager) : MapsLoader {

    override suspend fun loadMaps(): List<OfflineMap> = suspendCancellableCoroutine { continuation ->
        regionManager.getOfflineRegions { expected ->
            val regions = expected.getValue()
            // A missing region list means the engine reported an error, which reaches the caller
            // as an IllegalStateException carrying that error.
            if (regions == null) continuation.resumeWithException(IllegalStateException(expected.getError()))
            else continuation.resume(regions.mapNotNull { region ->
                region.getTilePyramidDefinition()?.let { definition -> OfflineMap(region.getIdentifier(), definition.toMapDefinition(), Statistics(DownloadStatus.DOWNLOADED, 1f)) }
            })
        }
    }

    private fun com.mapbox.maps.OfflineRegionTilePyramidDefinition.toMapDefinition(): MapDefinition {
        val config = MigrationModule.config
        // Matching is by exact style URL, and the first entry with that URL wins. No match or no
        // config gives STANDARD.
        val layerType = config?.styleUrlsByLayer?.entries?.firstOrNull { it.value == styleURL }?.key ?: LayerType.STANDARD
        // Bounds takes north, south, east and west by position, and the zoom range is copied from
        // the definition's minZoom and maxZoom.
        return MapDefinition(
            mapName = config?.defaultMapName.orEmpty(),
            layer = Layer(styleURL, layerType),
            bounds = Bounds(bounds.north(), bounds.south(), bounds.east(), bounds.west()),
            zoom = Zoom(minZoom, maxZoom),
            pixelRatio = pixelRatio
        )
    }
}

object MapboxMapsLoaderInjector {
    /**
     * Each call builds a new loader around a new OfflineRegionManager.
     */
    fun getMapsLoader(): MapsLoader = MapboxMapsLoader(OfflineRegionManager())
}
