package uk.co.norralio.cyrilor.app.feature.map.manager.offline

import android.content.Context
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.model.Bounds

/**
 * The areas of the user's offline maps on one map: kept as they are downloaded, and outlined while
 * they are shown. Written from the fragment-era maps screen (MapsFragment), which builds one for
 * each new map; the renderer stand-in draws no layers, so the outlines are the [displayedBounds].
 */
class OfflineMapsBoundsManagerImpl(
    @Suppress("UNUSED_PARAMETER") context: Context,
    val mapManager: MapManager,
) {
    private var offlineMapBounds: List<Bounds> = emptyList()

    private var isShown = false

    /** The areas outlined on the map now: none while hidden. */
    val displayedBounds: List<Bounds> get() = if (isShown) offlineMapBounds else emptyList()

    /** The offline maps' areas changed: these are the ones to outline. */
    fun onMapsDownloaded(bounds: List<Bounds>) {
        offlineMapBounds = bounds
    }

    fun showOfflineMapBounds() {
        isShown = true
    }

    fun hideOfflineMapBounds() {
        isShown = false
    }
}
