package uk.co.norralio.cyrilor.app.feature.offline.repository.style

import uk.co.norralio.map.utils.MapStylesFileStore

/** The map style files downloaded for the map and kept on the device. */
class MapStyleRepository(private val mapStylesFileStore: MapStylesFileStore) {

    /** Deletes the stored style files, so they are fetched again. */
    suspend fun invalidateCache() {
        mapStylesFileStore.clearCache()
    }
}
