package uk.co.norralio.offlinemaps.migration.mapbox

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.InputStream
import java.util.zip.InflaterInputStream
import uk.co.norralio.offlinemaps.model.Tile

/**
 * Reads the Mapbox engine's own offline database, where the tiles of its offline regions are kept.
 */
class LegacyMapboxDatabaseHelper(private val context: Context) {

    /** The database, read-only (never created or changed here); null when it is missing or unreadable. */
    fun openDatabase(): SQLiteDatabase? = runCatching {
        SQLiteDatabase.openDatabase(File(context.filesDir, DATABASE_PATH).absolutePath, null, SQLiteDatabase.OPEN_READONLY)
    }.getOrNull()

    /**
     * Hands each stored tile of the region [regionId] to [action]: the tile under the URL the map
     * asks for (the source's URL template filled in) and its bytes, inflated when stored compressed.
     */
    fun forEachTile(database: SQLiteDatabase, regionId: Long, action: (Tile, InputStream) -> Unit) {
        database.rawQuery(TILES_QUERY, arrayOf(regionId.toString())).use { cursor ->
            while (cursor.moveToNext()) {
                val template = cursor.getString(0)
                val (zoom, x, y) = Triple(cursor.getInt(2), cursor.getInt(3), cursor.getInt(4))
                val url = template.replace("{z}", "$zoom").replace("{x}", "$x").replace("{y}", "$y")
                    .replace("{ratio}", if (cursor.getInt(1) > 1) "@2x" else "")
                val data = cursor.getBlob(5).inputStream()
                action(Tile(x, y, zoom, template, url), if (cursor.getInt(6) != 0) InflaterInputStream(data) else data)
            }
        }
    }

    companion object {
        const val DATABASE_PATH = ".mapbox/map_data/map_data.db"
        private const val TILES_QUERY = "SELECT t.url_template, t.pixel_ratio, t.z, t.x, t.y, t.data, t.compressed " +
            "FROM region_tiles r JOIN tiles t ON t.id = r.tile_id WHERE r.region_id = ? AND t.data IS NOT NULL"
    }
}
