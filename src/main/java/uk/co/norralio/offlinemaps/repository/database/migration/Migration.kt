/*
 * Holds the Room schema migrations that bring older databases to the offline_maps table layout and
 * later adjust that table. Versions 1 to 6 jump straight to 8 by dropping the legacy
 * customofflinemaps table and creating an empty offline_maps table, so their saved maps are not
 * carried over. Version 7 is the only start point that copies data: it reads every legacy row by
 * column position, turns it into an OfflineMapEntity using LegacyMapConverter and config-driven
 * defaults, inserts it, and only then drops the legacy table. The 10 to 11 step rewrites one
 * column in place.
 */
package uk.co.norralio.offlinemaps.repository.database.migration

import android.content.ContentValues
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Locale
import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.offlinemaps.repository.database.converter.MapConverter
import uk.co.norralio.offlinemaps.repository.database.migration.legacy.version7.LegacyMapConverter
import uk.co.norralio.offlinemaps.repository.database.migration.legacy.version7.database.LegacyMapEntity
import uk.co.norralio.offlinemaps.repository.database.model.BoundsEntity
import uk.co.norralio.offlinemaps.repository.database.model.LayerEntity
import uk.co.norralio.offlinemaps.repository.database.model.MapDefinitionEntity
import uk.co.norralio.offlinemaps.repository.database.model.OfflineMapEntity
import uk.co.norralio.offlinemaps.repository.database.model.SmartMapEntity
import uk.co.norralio.offlinemaps.repository.database.model.StatisticsEntity
import uk.co.norralio.offlinemaps.repository.database.model.ZoomEntity

internal class Migration {

    companion object {
        /**
         * Column names of customofflinemaps in table order; a name's index in this list is used
         * directly as the cursor column index, so the list must follow the column order that
         * SELECT * returns, and reordering it would read values from the wrong columns.
         */
        private val columnNames = listOf(
            "_id",
            "map_id",
            "layer_id",
            "map_name",
            "map_geojson",
            "view_time",
            "map_size",
            "series_code",
            "style_url",
            "mapbox_map_id"
        )

        /**
         * Shared by the migrations from versions 1 to 6; both statements use IF EXISTS or IF NOT
         * EXISTS, so it still succeeds when the legacy table is already gone or offline_maps
         * already exists, and its column list must stay identical to the one in the 7 to 8
         * migration so every path ends with the same table.
         */
        fun recreateOfflineMapsTable(database: SupportSQLiteDatabase) {
            // Drops the legacy table and makes sure the 'offline_maps' table is present.
            database.execSQL("DROP TABLE IF EXISTS `customofflinemaps`;")

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `offline_maps` (`id` INTEGER NOT NULL, " +
                    "`correlated_id` INTEGER, `map_name` TEXT NOT NULL, " +
                    "`pixel_ratio` REAL NOT NULL, `style_url` TEXT NOT NULL, " +
                    "`layer_type` TEXT NOT NULL, `latitude_north` REAL NOT NULL, " +
                    "`latitude_south` REAL NOT NULL, `longitude_east` REAL NOT NULL, " +
                    "`longitude_west` REAL NOT NULL, `zoom_min` REAL NOT NULL, " +
                    "`zoom_max` REAL NOT NULL, `product_id` TEXT, `map_series` TEXT, " +
                    "`status` TEXT NOT NULL, `progress` REAL NOT NULL, " +
                    "`current_size` REAL NOT NULL, `total_size` REAL NOT NULL, " +
                    "`error` TEXT, PRIMARY KEY(`id`))"
            )
        }

        /**
         * Each entry for versions 1 to 6 lets Room go from that start version to 8 in one step,
         * with no chain through intermediate versions.
         */
        val migrations = arrayOf(
            object : androidx.room.migration.Migration(1, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    recreateOfflineMapsTable(database)
                }
            },
            object : androidx.room.migration.Migration(2, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    recreateOfflineMapsTable(database)
                }
            },
            object : androidx.room.migration.Migration(3, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    recreateOfflineMapsTable(database)
                }
            },
            object : androidx.room.migration.Migration(4, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    recreateOfflineMapsTable(database)
                }
            },
            object : androidx.room.migration.Migration(5, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    recreateOfflineMapsTable(database)
                }
            },
            object : androidx.room.migration.Migration(6, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    recreateOfflineMapsTable(database)
                }
            },
            object : androidx.room.migration.Migration(7, 8) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Same table definition as recreateOfflineMapsTable, created before the legacy
                    // read so the inserts below have a target within this migration.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `offline_maps` (`id` INTEGER NOT NULL, " +
                            "`correlated_id` INTEGER, `map_name` TEXT NOT NULL, " +
                            "`pixel_ratio` REAL NOT NULL, `style_url` TEXT NOT NULL, " +
                            "`layer_type` TEXT NOT NULL, `latitude_north` REAL NOT NULL, " +
                            "`latitude_south` REAL NOT NULL, `longitude_east` REAL NOT NULL, " +
                            "`longitude_west` REAL NOT NULL, `zoom_min` REAL NOT NULL, " +
                            "`zoom_max` REAL NOT NULL, `product_id` TEXT, `map_series` TEXT, " +
                            "`status` TEXT NOT NULL, `progress` REAL NOT NULL, " +
                            "`current_size` REAL NOT NULL, `total_size` REAL NOT NULL, " +
                            "`error` TEXT, PRIMARY KEY(`id`))"
                    )

                    // Unlike the drop statements this query has no IF EXISTS, so customofflinemaps
                    // must exist at version 7 or the migration throws.
                    val cursor = db.query("SELECT * FROM customofflinemaps;")
                    // An empty legacy table closes the cursor at once and yields no maps, so
                    // nothing is inserted and the legacy table is simply dropped.
                    val legacyMaps = if (cursor.count == 0) {
                        cursor.close()
                        emptyList()
                    } else {
                        with(ArrayList<OfflineMapEntity>()) {
                            val mapConverter = LegacyMapConverter()
                            // moveToFirst succeeds here because count is above zero, and the
                            // do/while handles the current row before moveToNext is checked, so
                            // each row is converted exactly once, the first included.
                            cursor.moveToFirst()
                            do {
                                // Optional columns are checked with isNull first so SQL NULL
                                // becomes Kotlin null instead of whatever the getter returns for
                                // NULL; _id, map_id and layer_id are read without that check and
                                // are expected to hold values.
                                val legacyEntity = LegacyMapEntity(
                                    id = cursor.getLong(columnNames.indexOf("_id")),
                                    mapId = cursor.getString(columnNames.indexOf("map_id")),
                                    layerId = cursor.getString(columnNames.indexOf("layer_id")),
                                    mapName = columnNames.indexOf("map_name")
                                        .let { if (cursor.isNull(it)) null else cursor.getString(it) },
                                    mapGeojson = columnNames.indexOf("map_geojson")
                                        .let { if (cursor.isNull(it)) null else cursor.getString(it) },
                                    viewTime = columnNames.indexOf("view_time")
                                        .let { if (cursor.isNull(it)) null else cursor.getLong(it) },
                                    mapSize = columnNames.indexOf("map_size")
                                        .let { if (cursor.isNull(it)) null else cursor.getLong(it) },
                                    seriesCode = columnNames.indexOf("series_code")
                                        .let { if (cursor.isNull(it)) null else cursor.getString(it) },
                                    styleUrl = columnNames.indexOf("style_url")
                                        .let { if (cursor.isNull(it)) null else cursor.getString(it) },
                                    mapboxMapId = columnNames.indexOf("mapbox_map_id")
                                        .let { if (cursor.isNull(it)) null else cursor.getLong(it) }
                                )

                                // layer_id is lowercased with a fixed locale so matching does not
                                // depend on the device language; any value that fromValue rejects
                                // falls back to STANDARD, so a row with an unknown layer id still
                                // migrates, as a standard layer.
                                val layerType = legacyEntity.layerId
                                    .lowercase(Locale.ENGLISH)
                                    .let { runCatching { LayerType.fromValue(it) } }
                                    .getOrDefault(LayerType.STANDARD)
                                // A null geojson and one the converter cannot handle both give
                                // bounds (0, 0, 0, 0), so a bad row still migrates instead of
                                // failing the whole migration.
                                val bounds = runCatching {
                                    legacyEntity.mapGeojson
                                        ?.let(mapConverter.boundsConverter::convert)
                                        ?: Bounds(0.0, 0.0, 0.0, 0.0)
                                }.getOrDefault(Bounds(0.0, 0.0, 0.0, 0.0))
                                // The zoom range comes from the converter config for this layer
                                // type; with no config or no entry for the type it is 12 to 14.
                                val zoom =
                                    mapConverter.config?.zoomsByLayer?.get(layerType)
                                        ?: Zoom(12.0, 14.0)
                                // A null or empty legacy name falls back to the config default
                                // name and then to an empty string; for example, a row with
                                // map_name '' and no config ends up named ''.
                                val mapName = legacyEntity.mapName
                                    ?.takeIf { it.isNotEmpty() }
                                    ?: mapConverter.config?.defaultMapName
                                    ?: ""
                                // Same fallback chain as the name, except the config value is
                                // looked up per layer type.
                                val styleUrl = legacyEntity.styleUrl
                                    ?.takeIf { it.isNotEmpty() }
                                    ?: mapConverter.config?.styleUrlsByLayer?.get(layerType)
                                    ?: ""

                                // The id is generated from a key built from the same
                                // MapDefinitionEntity that is stored below, so two legacy rows
                                // with identical definitions get the same id and the second insert
                                // hits the id primary key under CONFLICT_ABORT. Every migrated map
                                // starts with status Ready and zero progress and sizes. map_id and
                                // series_code become the smart map product id and series, and
                                // mapbox_map_id is kept as correlatedId.
                                val offlineMapEntity = OfflineMapEntity(
                                    id = mapConverter.mapIdGenerator.generate(
                                        MapConverter.toIdKey(
                                            mapDefinition = MapDefinitionEntity(
                                                mapName = mapName,
                                                layer = LayerEntity(
                                                    styleUrl = styleUrl,
                                                    layerType = layerType.value
                                                ),
                                                bounds = BoundsEntity(
                                                    latitudeNorth = bounds.latitudeNorth,
                                                    latitudeSouth = bounds.latitudeSouth,
                                                    longitudeEast = bounds.longitudeEast,
                                                    longitudeWest = bounds.longitudeWest
                                                ),
                                                zoom = ZoomEntity(
                                                    min = zoom.min,
                                                    max = zoom.max
                                                ),
                                                pixelRatio = mapConverter.config?.pixelRatio
                                                    ?: 0f,
                                                customMap = null,
                                                smartMap = SmartMapEntity(
                                                    productId = legacyEntity.mapId,
                                                    mapSeries = legacyEntity.seriesCode ?: ""
                                                ),
                                                mapStylePackage = null,
                                                terrain3DMap = null
                                            )
                                        )
                                    ),
                                    mapDefinition = MapDefinitionEntity(
                                        mapName = mapName,
                                        layer = LayerEntity(
                                            styleUrl = styleUrl,
                                            layerType = layerType.value
                                        ),
                                        bounds = BoundsEntity(
                                            latitudeNorth = bounds.latitudeNorth,
                                            latitudeSouth = bounds.latitudeSouth,
                                            longitudeEast = bounds.longitudeEast,
                                            longitudeWest = bounds.longitudeWest
                                        ),
                                        zoom = ZoomEntity(min = zoom.min, max = zoom.max),
                                        pixelRatio = mapConverter.config?.pixelRatio ?: 0f,
                                        customMap = null,
                                        smartMap = SmartMapEntity(
                                            productId = legacyEntity.mapId,
                                            mapSeries = legacyEntity.seriesCode ?: ""
                                        ),
                                        mapStylePackage = null,
                                        terrain3DMap = null
                                    ),
                                    statistics = StatisticsEntity(
                                        status = "Ready",
                                        progress = 0f,
                                        currentSize = 0f,
                                        totalSize = 0f,
                                        error = null
                                    ),
                                    correlatedId = legacyEntity.mapboxMapId
                                )

                                add(offlineMapEntity)
                            } while (cursor.moveToNext())
                            cursor.close()
                            // Returns a read-only copy of the collected entities, and that copy
                            // becomes legacyMaps for this branch.
                            toList()
                        }
                    }

                    // Each converted map becomes one offline_maps row; the keys written here must
                    // match the column names in the CREATE TABLE above.
                    legacyMaps.forEach { mapEntity ->
                        db.insert(
                            "offline_maps", android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT,
                            ContentValues().apply {
                                put("id", mapEntity.id)
                                // correlated_id is the only nullable integer column, so a legacy
                                // row without mapbox_map_id is stored as NULL.
                                put("correlated_id", mapEntity.correlatedId)

                                put("map_name", mapEntity.mapDefinition.mapName)
                                // pixel_ratio is NOT NULL; the conversion above already replaced a
                                // missing config value with 0.
                                put("pixel_ratio", mapEntity.mapDefinition.pixelRatio)

                                // Layer
                                put("style_url", mapEntity.mapDefinition.layer.styleUrl)
                                put("layer_type", mapEntity.mapDefinition.layer.layerType)

                                // Bounds
                                put(
                                    "latitude_north",
                                    mapEntity.mapDefinition.bounds.latitudeNorth
                                )
                                put(
                                    "latitude_south",
                                    mapEntity.mapDefinition.bounds.latitudeSouth
                                )
                                put(
                                    "longitude_east",
                                    mapEntity.mapDefinition.bounds.longitudeEast
                                )
                                put(
                                    "longitude_west",
                                    mapEntity.mapDefinition.bounds.longitudeWest
                                )

                                // Zoom
                                put("zoom_min", mapEntity.mapDefinition.zoom.min)
                                put("zoom_max", mapEntity.mapDefinition.zoom.max)

                                // Smart map
                                mapEntity.mapDefinition.smartMap?.also { value ->
                                    put("product_id", value.productId)
                                    put("map_series", value.mapSeries)
                                } ?: run {
                                    // Without a smart map both product columns are written as SQL
                                    // NULL, which their nullable columns accept.
                                    putNull("product_id")
                                    putNull("map_series")
                                }

                                // Statistics
                                put("status", mapEntity.statistics.status)
                                put("progress", mapEntity.statistics.progress)
                                put("current_size", mapEntity.statistics.currentSize)
                                put("total_size", mapEntity.statistics.totalSize)
                                // Written for schema completeness; the statistics built above
                                // always carry a null error.
                                put("error", mapEntity.statistics.error)
                            }
                        )
                    }

                    // Dropped last, after every row is copied; Room runs a migration in a
                    // transaction, so an exception before this point rolls back and leaves the
                    // legacy table in place.
                    db.execSQL("DROP TABLE IF EXISTS `customofflinemaps`;")
                }
            },
            object : androidx.room.migration.Migration(10, 11) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Sets zoom_max to 14.0 on every landranger map regardless of its previous
                    // value; zoom_min and other layer types are untouched.
                    db.execSQL(
                        "UPDATE offline_maps SET zoom_max = 14.0 " +
                            "WHERE layer_type = 'landranger';"
                    )
                }
            }
        )
    }
}
