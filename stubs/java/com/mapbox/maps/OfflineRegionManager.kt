// Stand-in for the Mapbox Maps offline regions (OfflineRegionManager, OfflineRegion, tile pyramid definition, callbacks; engine not served): the regions of the process in memory.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.bindgen.None

class OfflineRegionTilePyramidDefinition(
    val styleURL: String,
    val bounds: CoordinateBounds,
    val minZoom: Double,
    val maxZoom: Double,
    val pixelRatio: Float,
)

fun interface OfflineRegionCallback {
    fun run(regions: Expected<String, List<OfflineRegion>>)
}

fun interface OfflineRegionCreateCallback {
    fun run(region: Expected<String, OfflineRegion>)
}

fun interface AsyncOperationResultCallback {
    fun run(result: Expected<String, None>)
}

class OfflineRegion internal constructor(private val identifier: Long, private val definition: OfflineRegionTilePyramidDefinition) {
    fun getIdentifier(): Long = identifier
    fun getTilePyramidDefinition(): OfflineRegionTilePyramidDefinition? = definition

    /** Deletes the region (its tiles go with it). */
    fun purge(callback: AsyncOperationResultCallback) {
        val removed = synchronized(OfflineRegionManager.regions) { OfflineRegionManager.regions.remove(identifier) }
        callback.run(if (removed != null) ExpectedFactory.createValue(None.getInstance()) else ExpectedFactory.createError("region $identifier does not exist"))
    }
}

class OfflineRegionManager {
    fun getOfflineRegions(callback: OfflineRegionCallback) {
        callback.run(ExpectedFactory.createValue(synchronized(regions) { regions.values.toList() }))
    }

    fun createOfflineRegion(tilePyramidDefinition: OfflineRegionTilePyramidDefinition, callback: OfflineRegionCreateCallback) {
        val region = synchronized(regions) { OfflineRegion((regions.keys.maxOrNull() ?: 0) + 1, tilePyramidDefinition).also { regions[it.getIdentifier()] = it } }
        callback.run(ExpectedFactory.createValue(region))
    }

    internal companion object {
        /**
         * Regions live only in this process-wide map and are lost when the process ends, unlike
         * Mapbox, which keeps offline regions in its on-disk database; every OfflineRegionManager
         * here shares this one map.
         */
        val regions = linkedMapOf<Long, OfflineRegion>()
    }
}
