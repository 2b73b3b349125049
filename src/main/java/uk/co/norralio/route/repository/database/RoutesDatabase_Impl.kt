/*
 * Implements RoutesDatabase for Room with one routes table on schema version 1. When the database
 * is opened, the delegate creates the tables on first use. On later opens it checks that the
 * stored table matches the expected columns, and it starts change tracking each time. routesDao
 * gives out a single DAO bound to this database, and clearAllTables and the invalidation tracker
 * both cover the same routes table.
 */
package uk.co.norralio.route.repository.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass
import uk.co.norralio.route.repository.database.dao.RoutesDao
import uk.co.norralio.route.repository.database.dao.RoutesDao_Impl

public class RoutesDatabase_Impl : RoutesDatabase() {
    /**
     * The DAO is built on the first routesDao call and reused afterwards. It receives this
     * database, so its queries run against it.
     */
    private val _routesDao: Lazy<RoutesDao> = lazy {
        RoutesDao_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The schema version is 1 and the identity hash string is passed twice. Room compares this
        // hash with the one stored in room_master_table to detect a schema that no longer matches,
        // so it must stay equal to the string inserted in createAllTables.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "3b0dfee362ff35a11ace11e59b0a272e", "3b0dfee362ff35a11ace11e59b0a272e") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Every column except id is nullable and has no default, so a row may leave any of
                // them empty. id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns
                // increasing ids and does not reuse ids from deleted rows.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `legacy_route_id` TEXT, `server_id` TEXT, `offline_map_id` TEXT, `bookmarked` INTEGER, `followed` INTEGER, `bookmarked_at` INTEGER, `capabilities` TEXT, `last_opened_at` INTEGER, `view_count` INTEGER, `distance` REAL, `elevation_ascent` REAL, `elevation_descent` REAL, `activity` TEXT, `suitable_activities` TEXT, `difficulty` TEXT, `fitness_rating` TEXT, `surface_types` TEXT, `paths` TEXT, `looped` INTEGER, `name` TEXT, `description` TEXT, `created_at` INTEGER, `modified_at` INTEGER, `modified_by` TEXT, `visibility` TEXT, `premium` INTEGER, `safe_description_html` INTEGER, `source_route_id` TEXT, `popularity_score` REAL, `count` INTEGER, `average` REAL, `created_by` TEXT, `owned` INTEGER, `provider_id` TEXT, `provider_name` TEXT, `legacy_premium_provider` INTEGER, `os_maps_legacy_id` TEXT, `logo_url` TEXT, `application_name` TEXT, `app_version` TEXT, `platform` TEXT, `os_version` TEXT, `device_model` TEXT, `source_feature` TEXT, `bounds_latitude_north` REAL, `bounds_longitude_east` REAL, `bounds_latitude_south` REAL, `bounds_longitude_west` REAL, `start_point_latitude` REAL, `start_point_longitude` REAL, `end_point_latitude` REAL, `end_point_longitude` REAL, `contains_photos` INTEGER, `photo_url` TEXT, `total_media_elements` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the identity hash in a fixed row, replacing any earlier value, so that
                // later opens can compare against it.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b0dfee362ff35a11ace11e59b0a272e')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Only the routes table is dropped. Room uses this when it rebuilds the database
                // instead of migrating it.
                connection.execSQL("DROP TABLE IF EXISTS `routes`")
            }

            // Nothing runs on first creation beyond what createAllTables already did.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Starts the invalidation tracker on each open, so writes to routes reach
                // observers of queries on that table.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Runs before any migration, so full-text-search sync triggers are removed before
                // tables change.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Lists the expected columns. Each entry gives the name, the SQL type, whether it
                // is NOT NULL (false for all), the primary-key position (1 for id, 0 elsewhere), a
                // default value (none) and its source. The map must agree exactly with the CREATE
                // TABLE statement, or every open fails validation. For example, a REAL column
                // created as TEXT would not match.
                val _columnsRoutes: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsRoutes.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("legacy_route_id", TableInfo.Column("legacy_route_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("server_id", TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("offline_map_id", TableInfo.Column("offline_map_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("bookmarked", TableInfo.Column("bookmarked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("followed", TableInfo.Column("followed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("bookmarked_at", TableInfo.Column("bookmarked_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("capabilities", TableInfo.Column("capabilities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("last_opened_at", TableInfo.Column("last_opened_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("view_count", TableInfo.Column("view_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("distance", TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("elevation_ascent", TableInfo.Column("elevation_ascent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("elevation_descent", TableInfo.Column("elevation_descent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("activity", TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("suitable_activities", TableInfo.Column("suitable_activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("difficulty", TableInfo.Column("difficulty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("fitness_rating", TableInfo.Column("fitness_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("surface_types", TableInfo.Column("surface_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("paths", TableInfo.Column("paths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("looped", TableInfo.Column("looped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("modified_at", TableInfo.Column("modified_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("modified_by", TableInfo.Column("modified_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("visibility", TableInfo.Column("visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("premium", TableInfo.Column("premium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("safe_description_html", TableInfo.Column("safe_description_html", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("source_route_id", TableInfo.Column("source_route_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("popularity_score", TableInfo.Column("popularity_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("count", TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("average", TableInfo.Column("average", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("owned", TableInfo.Column("owned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("provider_id", TableInfo.Column("provider_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("provider_name", TableInfo.Column("provider_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("legacy_premium_provider", TableInfo.Column("legacy_premium_provider", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("os_maps_legacy_id", TableInfo.Column("os_maps_legacy_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("logo_url", TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("application_name", TableInfo.Column("application_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("app_version", TableInfo.Column("app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("platform", TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("os_version", TableInfo.Column("os_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("device_model", TableInfo.Column("device_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("source_feature", TableInfo.Column("source_feature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("bounds_latitude_north", TableInfo.Column("bounds_latitude_north", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("bounds_longitude_east", TableInfo.Column("bounds_longitude_east", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("bounds_latitude_south", TableInfo.Column("bounds_latitude_south", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("bounds_longitude_west", TableInfo.Column("bounds_longitude_west", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("start_point_latitude", TableInfo.Column("start_point_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("start_point_longitude", TableInfo.Column("start_point_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("end_point_latitude", TableInfo.Column("end_point_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("end_point_longitude", TableInfo.Column("end_point_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("contains_photos", TableInfo.Column("contains_photos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("photo_url", TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutes.put("total_media_elements", TableInfo.Column("total_media_elements", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The table is expected to have no foreign keys and no indices.
                val _foreignKeysRoutes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesRoutes: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoRoutes: TableInfo = TableInfo("routes", _columnsRoutes, _foreignKeysRoutes, _indicesRoutes)
                // Reads the table's actual columns, foreign keys and indices from the open
                // connection.
                val _existingRoutes: TableInfo = read(connection, "routes")
                // On any difference, the open is reported invalid with an Expected and Found
                // message built from both descriptions and naming RouteMetadataEntity as the
                // table's entity. Room then refuses to use the database.
                if (!_infoRoutes.equals(_existingRoutes)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |routes(uk.co.norralio.route.repository.database.model.RouteMetadataEntity).
                        | Expected:
                        |""".trimMargin() + _infoRoutes + """
                        |
                        | Found:
                        |""".trimMargin() + _existingRoutes)
                }
                // A match lets the open continue with no message.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // There are no shadow tables or views, so the tracker watches only routes, and any write
        // to it invalidates queries on that table.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "routes")
    }

    public override fun clearAllTables() {
        // Deletes every row of routes. The false argument tells Room there are no foreign keys to
        // handle while clearing.
        super.performClear(false, "routes")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Keys by RoutesDao the converter classes RoutesDao_Impl reports it needs, so Room can
        // supply matching instances when the DAO is created.
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(RoutesDao::class, RoutesDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // No auto-migration specs are declared, so this set and the migration list below both stay
        // empty.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Returns the lazily built DAO, the same instance on every call.
     */
    public override fun routesDao(): RoutesDao = _routesDao.value
}
