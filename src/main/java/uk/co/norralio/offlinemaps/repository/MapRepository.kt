/*
 * Stores offline maps as rows of one table, one column per field, converting through MapConverter
 * between OfflineMap and the row entity. Every call switches to the IO dispatcher before touching
 * the database. Removal takes two steps: markForDeletion sets pending_deletion, which moves a map
 * from getOfflineMaps to getPendingDeletionMaps, and deleteOfflineMap then drops the row.
 */
package uk.co.norralio.offlinemaps.repository

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.repository.database.OfflineMapsDatabase
import uk.co.norralio.offlinemaps.repository.database.OfflineMapsDatabase.Companion.TABLE
import uk.co.norralio.offlinemaps.repository.database.converter.MapConverter
import uk.co.norralio.offlinemaps.repository.database.model.BoundsEntity
import uk.co.norralio.offlinemaps.repository.database.model.CustomMapEntity
import uk.co.norralio.offlinemaps.repository.database.model.LayerEntity
import uk.co.norralio.offlinemaps.repository.database.model.MapDefinitionEntity
import uk.co.norralio.offlinemaps.repository.database.model.OfflineMapEntity
import uk.co.norralio.offlinemaps.repository.database.model.SmartMapEntity
import uk.co.norralio.offlinemaps.repository.database.model.StatisticsEntity
import uk.co.norralio.offlinemaps.repository.database.model.ZoomEntity

/**
 * The offline maps of this device, kept in the offline maps database.
 */
class MapRepository(private val database: OfflineMapsDatabase) {

    suspend fun getOfflineMaps(): List<OfflineMap> = query("pending_deletion = 0")

    suspend fun getPendingDeletionMaps(): List<OfflineMap> = query("pending_deletion = 1")

    /**
     * Null when no row has this id.
     */
    suspend fun getOfflineMap(id: Long): OfflineMap? = query("id = ?", id).firstOrNull()

    suspend fun insertOfflineMap(map: OfflineMap) = withContext(Dispatchers.IO) {
        // CONFLICT_REPLACE makes an insert with an existing id replace that row, so saving the
        // same map twice leaves one row.
        database.database.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, toValues(MapConverter.toEntity(map)))
        Unit
    }

    suspend fun updateOfflineMap(map: OfflineMap) = withContext(Dispatchers.IO) {
        // Matches the row by map.id; when no row has that id nothing is written and no row is
        // added.
        database.database.update(TABLE, SQLiteDatabase.CONFLICT_REPLACE, toValues(MapConverter.toEntity(map)), "id = ?", arrayOf(map.id))
        Unit
    }

    /**
     * Runs [update] with the stored map of [id], if there is one.
     */
    suspend fun updateOfflineMap(id: Long, update: suspend (OfflineMap) -> Unit) {
        getOfflineMap(id)?.let { update(it) }
    }

    /**
     * Marks the map for deletion; the sync deletes it from the server and then from here.
     */
    suspend fun markForDeletion(id: Long) {
        // Rewrites the whole row from the stored map with only the flag changed; an unknown id is
        // ignored.
        getOfflineMap(id)?.let { updateOfflineMap(it.copy(pendingDeletion = true)) }
    }

    suspend fun deleteOfflineMap(id: Long) = withContext(Dispatchers.IO) {
        database.database.delete(TABLE, "id = ?", arrayOf(id))
        Unit
    }

    private suspend fun query(selection: String, vararg args: Any): List<OfflineMap> = withContext(Dispatchers.IO) {
        // The selection goes into the SQL as it is and args bind to its ? marks in order, e.g. "id
        // = ?" with 42. The cursor is closed by use even if converting a row throws.
        database.database.query("SELECT * FROM $TABLE WHERE $selection ORDER BY id", args).use { cursor ->
            generateSequence { if (cursor.moveToNext()) MapConverter.toDomain(cursor.toEntity()) else null }.toList()
        }
    }

    /**
     * Returns null for SQL NULL, which lets optional columns such as route_id and product_id
     * become absent parts rather than empty strings.
     */
    private fun Cursor.string(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

    private fun Cursor.double(column: String) = getDouble(getColumnIndexOrThrow(column))

    /**
     * Required text columns are forced with !!, so a NULL map name, style URL, layer type or
     * status throws while reading. A product id without a map series gives an empty series,
     * correlated_id is read as text and parsed to a number, and any nonzero pending_deletion
     * counts as true.
     */
    private fun Cursor.toEntity() = OfflineMapEntity(
        id = getLong(getColumnIndexOrThrow("id")),
        mapDefinition = MapDefinitionEntity(
            mapName = string("map_name")!!,
            layer = LayerEntity(string("style_url")!!, string("layer_type")!!),
            bounds = BoundsEntity(double("latitude_north"), double("latitude_south"), double("longitude_east"), double("longitude_west")),
            zoom = ZoomEntity(double("zoom_min"), double("zoom_max")),
            pixelRatio = double("pixel_ratio").toFloat(),
            customMap = string("route_id")?.let { CustomMapEntity(it) },
            smartMap = string("product_id")?.let { SmartMapEntity(it, string("map_series").orEmpty()) },
            mapStylePackage = null,
            terrain3DMap = null
        ),
        statistics = StatisticsEntity(
            status = string("status")!!,
            progress = double("progress").toFloat(),
            currentSize = double("current_size").toFloat(),
            totalSize = double("total_size").toFloat(),
            error = string("error")
        ),
        correlatedId = string("correlated_id")?.toLong(),
        remoteId = string("remote_id"),
        pendingDeletion = getInt(getColumnIndexOrThrow("pending_deletion")) != 0
    )

    /**
     * Writes each entity field into its own column, nulls included, so an update also clears a
     * product or route the map no longer has; mapStylePackage and terrain3DMap are not written.
     */
    private fun toValues(entity: OfflineMapEntity) = ContentValues().apply {
        put("id", entity.id)
        put("correlated_id", entity.correlatedId)
        with(entity.mapDefinition) {
            put("map_name", mapName)
            put("pixel_ratio", pixelRatio)
            put("style_url", layer.styleUrl)
            put("layer_type", layer.layerType)
            put("latitude_north", bounds.latitudeNorth)
            put("latitude_south", bounds.latitudeSouth)
            put("longitude_east", bounds.longitudeEast)
            put("longitude_west", bounds.longitudeWest)
            put("zoom_min", zoom.min)
            put("zoom_max", zoom.max)
            put("product_id", smartMap?.productId)
            put("map_series", smartMap?.mapSeries)
            put("route_id", customMap?.routeId)
        }
        with(entity.statistics) {
            put("status", status)
            put("progress", progress)
            put("current_size", currentSize)
            put("total_size", totalSize)
            put("error", error)
        }
        put("remote_id", entity.remoteId)
        // Stored as 1 or 0, matching the pending_deletion = 1 and = 0 selections above.
        put("pending_deletion", if (entity.pendingDeletion) 1 else 0)
    }
}
