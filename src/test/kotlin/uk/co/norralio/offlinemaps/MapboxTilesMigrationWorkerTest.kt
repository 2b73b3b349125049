/*
 * Checks that the migration worker turns each offline region stored by the Mapbox engine into one
 * of the app's offline maps and copies its tiles into the app's tile storage. The test builds two
 * real engine regions, then writes the engine's SQLite tile tables by hand so that each region
 * owns known tiles, one of them deflated. It runs the worker's doWork directly with parameters
 * from workerParameters, then reads the results back through the map repository, the tile storage
 * and the engine's region list. MigrationModule must be set up before the worker runs, because the
 * map name and the layer come from that configuration.
 */
package uk.co.norralio.offlinemaps

import uk.co.norralio.media.worker.workerParameters
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.OfflineRegion
import com.mapbox.maps.OfflineRegionManager
import com.mapbox.maps.OfflineRegionTilePyramidDefinition
import java.io.File
import java.util.zip.Deflater
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.offlinemaps.config.migration.MigrationConfig
import uk.co.norralio.offlinemaps.config.migration.MigrationModule
import uk.co.norralio.offlinemaps.downloader.custom.storage.TilesStorageInjector
import uk.co.norralio.offlinemaps.migration.MapboxTilesMigrationWorker
import uk.co.norralio.offlinemaps.migration.mapbox.LegacyMapboxDatabaseHelper
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector

/** A map downloaded by the Mapbox engine moves, with its tiles, into the app's offline maps and leaves the engine. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MapboxTilesMigrationWorkerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val leisure = "https://styles.test/leisure.json"

    /**
     * Creates an engine region over a one-degree box between zoom 12 and 14 at pixel ratio 2 and
     * returns it. The callback must have run by the time createOfflineRegion returns, otherwise
     * the `!!` throws.
     */
    private fun region(): OfflineRegion {
        var region: OfflineRegion? = null
        val bounds = CoordinateBounds(Point.fromLngLat(-2.0, 53.0), Point.fromLngLat(-1.0, 54.0))
        OfflineRegionManager().createOfflineRegion(OfflineRegionTilePyramidDefinition(leisure, bounds, 12.0, 14.0, 2f)) { region = it.getValue() }
        return region!!
    }

    /** The engine's database: [tiles] of (region, z, x, y, bytes, compressed). */
    private fun engineDatabase(vararg tiles: List<Any>) {
        // The file sits at the helper's DATABASE_PATH under filesDir, the place the worker's
        // legacy helper is expected to open, and missing parent folders are created first.
        val file = File(context.filesDir, LegacyMapboxDatabaseHelper.DATABASE_PATH).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE tiles (id INTEGER PRIMARY KEY, url_template TEXT, pixel_ratio INTEGER, z INTEGER, x INTEGER, y INTEGER, data BLOB, compressed INTEGER)")
            // region_tiles links a region to its tiles, so a tile reaches a map only through a row
            // here.
            db.execSQL("CREATE TABLE region_tiles (region_id INTEGER, tile_id INTEGER)")
            tiles.forEach { tile ->
                val (region, z, x, y, bytes) = tile
                val compressed = tile[5] as Boolean
                // A compressed tile is stored deflated, with its length cut to what deflate wrote.
                // The 40-byte repeating test pattern fits well inside the 256-byte buffer.
                val stored = if (compressed) Deflater().run { setInput(bytes as ByteArray); finish(); ByteArray(256).let { out -> out.copyOf(deflate(out)) } } else bytes
                val id = db.insert("tiles", null, ContentValues().apply {
                    // Every tile gets the same template with pixel ratio 2, and the test expects
                    // `{ratio}` to become `@2x` in the stored tile URLs.
                    put("url_template", "https://tiles.test/{z}/{x}/{y}{ratio}.png"); put("pixel_ratio", 2)
                    put("z", z as Int); put("x", x as Int); put("y", y as Int); put("data", stored as ByteArray); put("compressed", if (compressed) 1 else 0)
                })
                db.insert("region_tiles", null, ContentValues().apply { put("region_id", region as Long); put("tile_id", id) })
            }
        }
    }

    @Test
    fun mapboxRegionBecomesAnOfflineMapWithItsTiles() = runBlocking {
        // Maps the leisure layer to the same style URL that region() uses, so the migrated map is
        // expected to get LEISURE as its layer and "Peak District" as its name.
        MigrationModule.setup(MigrationConfig("Peak District", 2f, mapOf(LayerType.LEISURE to leisure), emptyMap()))
        val region = region()
        val other = region()
        val plain = byteArrayOf(1, 2, 3)
        val packed = ByteArray(40) { (it % 4).toByte() }
        // The first region owns a plain 3-byte tile and a deflated 40-byte tile. The other region
        // owns only one plain 3-byte tile.
        engineDatabase(listOf(region.getIdentifier(), 12, 2001, 1302, plain, false), listOf(region.getIdentifier(), 13, 4002, 2604, packed, true),
            listOf(other.getIdentifier(), 12, 7, 8, plain, false))
        val parameters = workerParameters()

        assertEquals(ListenableWorker.Result.success(), MapboxTilesMigrationWorker(context, parameters).doWork())

        val map = MapRepositoryInjector.get(context).getOfflineMap(region.getIdentifier())!!
        assertEquals("Peak District", map.definition.mapName)
        assertEquals(LayerType.LEISURE, map.definition.layer.type)
        assertEquals(54.0, map.definition.bounds.latitudeNorth, 0.0)
        assertEquals(DownloadStatus.DOWNLOADED, map.statistics.status)
        // 3 plain bytes plus 40 inflated bytes make 43, so the size counts the tiles' uncompressed
        // bytes.
        assertEquals(43f, map.statistics.totalSize)
        val storage = TilesStorageInjector.getTilesStorage(context)
        assertArrayEquals(plain, storage.getTileFile("https://tiles.test/12/2001/1302@2x.png")!!.readBytes())
        assertArrayEquals(packed, storage.getTileFile("https://tiles.test/13/4002/2604@2x.png")!!.readBytes())
        // The second region also becomes a map, and its size of 3 comes from its single plain
        // tile.
        assertEquals(3f, MapRepositoryInjector.get(context).getOfflineMap(other.getIdentifier())!!.statistics.totalSize)
        var left = emptyList<Long>()
        // An empty list shows that the worker removed both regions from the engine after migrating
        // them.
        OfflineRegionManager().getOfflineRegions { left = it.getValue()!!.map { r -> r.getIdentifier() } }
        assertTrue(left.isEmpty())
    }
}
