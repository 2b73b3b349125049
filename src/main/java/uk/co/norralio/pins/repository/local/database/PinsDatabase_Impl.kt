/*
 * Supplies the Room machinery behind PinsDatabase: it creates, checks and clears the single pins
 * table and hands out one lazily built PinsDao_Impl. When Room opens the file, the callbacks from
 * createOpenDelegate create the tables on a new database, compare the live schema with the
 * expected one, and start invalidation tracking, which getAllFlow relies on. The table name pins
 * appears in the DDL, the validation, the invalidation tracker and the clear call. The column set
 * used in validation must match both the CREATE statement and the queries in PinsDao_Impl.
 */
package uk.co.norralio.pins.repository.local.database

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
import uk.co.norralio.pins.repository.local.dao.PinsDao
import uk.co.norralio.pins.repository.local.dao.PinsDao_Impl

public class PinsDatabase_Impl : PinsDatabase() {
    /**
     * Built on the first pinsDao() call and then reused, so every caller shares one DAO per
     * database instance.
     */
    private val _pinsDao: Lazy<PinsDao> = lazy {
        PinsDao_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // Schema version 1, with the same identity hash given twice. Room compares this hash with
        // the value stored in room_master_table when the file is opened.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "cc71a765a0a954e233bc2066cd509532", "cc71a765a0a954e233bc2066cd509532") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Column types and NOT NULL flags here must agree with the TableInfo built in
                // onValidateSchema, or validation fails on the next open.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pins` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` TEXT, `name` TEXT NOT NULL, `notes` TEXT, `category` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL, `created_by` TEXT, `visibility` TEXT, `last_modified_by` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `origin` TEXT, `application_name` TEXT, `app_version` TEXT, `platform` TEXT, `os_version` TEXT, `device_model` TEXT, `source_feature` TEXT, `related_poi_id` TEXT, `poi_category` TEXT, `description` TEXT, `website` TEXT, `addressSummary` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Room keeps its single master row under id 42 and records the hash that later
                // opens check against.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc71a765a0a954e233bc2066cd509532')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Drops only pins and leaves room_master_table in place.
                connection.execSQL("DROP TABLE IF EXISTS `pins`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Must run on every open so the tracker can watch pins and wake the flow from
                // getAllFlow.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes FTS sync triggers before a migration, although this schema declares no
                // FTS table.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // The arguments to each Column are the name, the type, the NOT NULL flag, the
            // primary-key position (1 for id, 0 for the rest) and the default. id is not marked
            // NOT NULL here because its DDL has no NOT NULL, which matches what SQLite reports.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsPins: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPins.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("server_id", TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("notes", TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("elevation", TableInfo.Column("elevation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("visibility", TableInfo.Column("visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("last_modified_by", TableInfo.Column("last_modified_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("updated_at", TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("origin", TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("application_name", TableInfo.Column("application_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("app_version", TableInfo.Column("app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("platform", TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("os_version", TableInfo.Column("os_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("device_model", TableInfo.Column("device_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("source_feature", TableInfo.Column("source_feature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("related_poi_id", TableInfo.Column("related_poi_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("poi_category", TableInfo.Column("poi_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("website", TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPins.put("addressSummary", TableInfo.Column("addressSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The two empty sets are the expected foreign keys and indices.
                val _infoPins: TableInfo = TableInfo("pins", _columnsPins, mutableSetOf(), mutableSetOf())
                val _existingPins: TableInfo = read(connection, "pins")
                // Any difference, such as a missing column or a changed type, returns a failed
                // result that holds the expected and found table descriptions.
                if (!_infoPins.equals(_existingPins)) {
                    return RoomOpenDelegate.ValidationResult(false, "pins(uk.co.norralio.pins.repository.local.model.PinEntity).\n Expected:\n" +
                        _infoPins + "\n Found:\n" + _existingPins)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * No shadow tables or views are declared; only pins is tracked.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "pins")

    public override fun clearAllTables() {
        // false says the schema has no foreign keys.
        super.performClear(false, "pins")
    }

    /**
     * The DAO needs no converters, so the map holds one empty list.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mapOf(PinsDao::class to PinsDao_Impl.getRequiredConverters())

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    /**
     * Version 1 declares no auto-migrations.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    public override fun pinsDao(): PinsDao = _pinsDao.value
}
