/*
 * Finds the home-location map by passing the custom maps from MapsLoader through findHomeLocation.
 * The one-off lookup and the boolean check share one helper, while the flow variant reruns the
 * search.
 */
package uk.co.norralio.cyrilor.homelocation.loader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import uk.co.norralio.offlinemaps.loader.MapsLoader
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.cyrilor.offline.screen.mymaps.extension.findHomeLocation

class HomeLocationLoaderImpl(
    private val loader: MapsLoader,
) : HomeLocationLoader {
    override suspend fun loadHomeLocation(): OfflineMap? = loadHomeLocationMap()

    override suspend fun loadHomeLocationFlow(): Flow<OfflineMap?> {
        // Runs the search again on each emitted list, so the result follows changes to the custom
        // maps.
        return loader.loadCustomMapsFlow().map { findHomeLocation(it) }
    }

    override suspend fun hasHomeLocation(): Boolean = loadHomeLocationMap() != null

    internal suspend fun loadHomeLocationMap(): OfflineMap? {
        return findHomeLocation(loader.loadCustomMaps())
    }
}
