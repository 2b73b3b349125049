package uk.co.norralio.offlinemaps.migration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.norralio.offlinemaps.downloader.custom.storage.FilesTilesStorage
import uk.co.norralio.offlinemaps.loader.MapsLoader
import uk.co.norralio.offlinemaps.migration.mapbox.LegacyMapboxDatabaseHelper
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.offlinemaps.remover.RemoveResult
import uk.co.norralio.offlinemaps.repository.MapRepository

/**
 * Moves the maps that the Mapbox engine downloaded (its offline regions) into the app's own
 * offline maps: each map's tiles are copied from the engine's database into the tile storage, the
 * map is added to the repository under the region's id, and only then is the region removed from
 * the engine.
 */
class MapboxTilesMigrationImpl(
    private val repository: MapRepository,
    private val legacyDatabase: LegacyMapboxDatabaseHelper,
    private val loader: MapsLoader,
    private val remover: MapRemover,
    private val storage: FilesTilesStorage
) {
    /** True when every Mapbox map was moved (or there was none). */
    suspend fun migrate(): Boolean = withContext(Dispatchers.IO) {
        val maps = loader.loadMaps()
        if (maps.isEmpty()) return@withContext true
        val database = legacyDatabase.openDatabase() ?: return@withContext false
        database.use { maps.map { map -> runCatching { move(map, it) }.getOrDefault(false) }.all { moved -> moved } }
    }

    private suspend fun move(map: OfflineMap, database: android.database.sqlite.SQLiteDatabase): Boolean {
        var size = 0L
        legacyDatabase.forEachTile(database, map.id) { tile, data -> size += data.use { storage.saveTile(map.id, tile, it) } }
        repository.insertOfflineMap(map.copy(statistics = map.statistics.copy(currentSize = size.toFloat(), totalSize = size.toFloat())))
        return remover.removeOfflineMap(map.id) is RemoveResult.Success
    }
}

/** The one migration of the process, made by the first [MapboxTilesMigrationWorker]. */
object MapboxTilesMigrationInjector {
    var migration: MapboxTilesMigrationImpl? = null
}
