/*
 * Runs the RoutesDao queries against a Room database through SQLite connections. Writes go through
 * performBlocking inside a transaction, single reads use performBlocking read-only, and Flow reads
 * use createFlow watching the routes table, so the query re-runs when that table changes. Every
 * SELECT returns the full row, which __queryRoutes turns into RouteMetadataEntity through
 * __readRouteMetadataEntity; insert and update bind the entity with __bindRouteMetadataEntity.
 * Both paths rely on one column order, so the order of _COLUMNS, the column lists in the insert
 * and update statements, and the value list in the bind method must stay the same.
 */
package uk.co.norralio.route.repository.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.route.repository.database.model.BoundsEntity
import uk.co.norralio.route.repository.database.model.CharacteristicsEntity
import uk.co.norralio.route.repository.database.model.EndPointEntity
import uk.co.norralio.route.repository.database.model.MediaSummaryEntity
import uk.co.norralio.route.repository.database.model.MetadataEntity
import uk.co.norralio.route.repository.database.model.OriginEntity
import uk.co.norralio.route.repository.database.model.ProviderEntity
import uk.co.norralio.route.repository.database.model.RatingEntity
import uk.co.norralio.route.repository.database.model.RouteMetadataEntity
import uk.co.norralio.route.repository.database.model.SourceApplicationEntity
import uk.co.norralio.route.repository.database.model.StartPointEntity

public class RoutesDao_Impl(
    __db: RoomDatabase,
) : RoutesDao {
    /**
     * Database whose connections every method borrows through performBlocking or createFlow.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfRouteMetadataEntity: EntityInsertAdapter<RouteMetadataEntity>

    private val __updateAdapterOfRouteMetadataEntity: EntityDeleteOrUpdateAdapter<RouteMetadataEntity>

    init {
        this.__db = __db
        // Insert adapter using INSERT OR REPLACE: a row that conflicts on a key is deleted and
        // replaced by the new one instead of the insert failing.
        this.__insertAdapterOfRouteMetadataEntity = object : EntityInsertAdapter<RouteMetadataEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `routes` (`id`,`legacy_route_id`,`server_id`,`offline_map_id`,`bookmarked`,`followed`,`bookmarked_at`,`capabilities`,`last_opened_at`,`view_count`,`distance`,`elevation_ascent`,`elevation_descent`,`activity`,`suitable_activities`,`difficulty`,`fitness_rating`,`surface_types`,`paths`,`looped`,`name`,`description`,`created_at`,`modified_at`,`modified_by`,`visibility`,`premium`,`safe_description_html`,`source_route_id`,`popularity_score`,`count`,`average`,`created_by`,`owned`,`provider_id`,`provider_name`,`legacy_premium_provider`,`os_maps_legacy_id`,`logo_url`,`application_name`,`app_version`,`platform`,`os_version`,`device_model`,`source_feature`,`bounds_latitude_north`,`bounds_longitude_east`,`bounds_latitude_south`,`bounds_longitude_west`,`start_point_latitude`,`start_point_longitude`,`end_point_latitude`,`end_point_longitude`,`contains_photos`,`photo_url`,`total_media_elements`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds the 56 values in column order as parameters 1 to 56.
            protected override fun bind(statement: SQLiteStatement, entity: RouteMetadataEntity) {
                __bindRouteMetadataEntity(statement, entity)
            }
        }
        // Update adapter that sets all 56 columns, id included, on the row found by WHERE id. OR
        // ABORT makes a constraint clash abort the statement.
        this.__updateAdapterOfRouteMetadataEntity = object : EntityDeleteOrUpdateAdapter<RouteMetadataEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `routes` SET `id` = ?,`legacy_route_id` = ?,`server_id` = ?,`offline_map_id` = ?,`bookmarked` = ?,`followed` = ?,`bookmarked_at` = ?,`capabilities` = ?,`last_opened_at` = ?,`view_count` = ?,`distance` = ?,`elevation_ascent` = ?,`elevation_descent` = ?,`activity` = ?,`suitable_activities` = ?,`difficulty` = ?,`fitness_rating` = ?,`surface_types` = ?,`paths` = ?,`looped` = ?,`name` = ?,`description` = ?,`created_at` = ?,`modified_at` = ?,`modified_by` = ?,`visibility` = ?,`premium` = ?,`safe_description_html` = ?,`source_route_id` = ?,`popularity_score` = ?,`count` = ?,`average` = ?,`created_by` = ?,`owned` = ?,`provider_id` = ?,`provider_name` = ?,`legacy_premium_provider` = ?,`os_maps_legacy_id` = ?,`logo_url` = ?,`application_name` = ?,`app_version` = ?,`platform` = ?,`os_version` = ?,`device_model` = ?,`source_feature` = ?,`bounds_latitude_north` = ?,`bounds_longitude_east` = ?,`bounds_latitude_south` = ?,`bounds_longitude_west` = ?,`start_point_latitude` = ?,`start_point_longitude` = ?,`end_point_latitude` = ?,`end_point_longitude` = ?,`contains_photos` = ?,`photo_url` = ?,`total_media_elements` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: RouteMetadataEntity) {
                __bindRouteMetadataEntity(statement, entity)
                // The WHERE id placeholder is parameter 57, after the 56 set values. With a null
                // id the comparison is against NULL, which matches no row, so nothing is updated.
                val _tmpId: Long? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(57)
                } else {
                    statement.bindLong(57, _tmpId)
                }
            }
        }
    }

    /**
     * The flags mean: not read-only, and run inside a transaction.
     */
    public override fun insert(route: RouteMetadataEntity): Long = performBlocking(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfRouteMetadataEntity.insertAndReturnId(_connection, route)
        _result
    }

    /**
     * If the id matches no row, nothing changes and nothing is reported.
     */
    public override fun update(route: RouteMetadataEntity): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfRouteMetadataEntity.handle(_connection, route)
    }

    /**
     * Blocking read-only query; firstOrNull gives null when no row has this id.
     */
    public override fun getRouteMetadata(id: Long): RouteMetadataEntity? {
        val _sql: String = "SELECT * FROM routes WHERE id = ?"
        return performBlocking(__db, true, false) { _connection ->
            __queryRoutes(_connection, _sql) { it.bindLong(1, id) }.firstOrNull()
        }
    }

    /**
     * createFlow re-runs the query whenever the routes table is invalidated and emits the first
     * row, or null.
     */
    public override fun getRouteMetadataFlow(id: Long): Flow<RouteMetadataEntity?> {
        val _sql: String = "SELECT * FROM routes WHERE id = ?"
        return createFlow(__db, false, arrayOf("routes")) { _connection ->
            __queryRoutes(_connection, _sql) { it.bindLong(1, id) }.firstOrNull()
        }
    }

    /**
     * If several rows share a server id, the first row SQLite returns wins.
     */
    public override fun getRouteMetadataByServerId(serverId: String): RouteMetadataEntity? {
        val _sql: String = "SELECT * FROM routes WHERE server_id = ?"
        return performBlocking(__db, true, false) { _connection ->
            __queryRoutes(_connection, _sql) { it.bindText(1, serverId) }.firstOrNull()
        }
    }

    public override fun getRouteMetadataByServerIdFlow(serverId: String): Flow<RouteMetadataEntity?> {
        val _sql: String = "SELECT * FROM routes WHERE server_id = ?"
        return createFlow(__db, false, arrayOf("routes")) { _connection ->
            __queryRoutes(_connection, _sql) { it.bindText(1, serverId) }.firstOrNull()
        }
    }

    /**
     * There are no parameters to bind, so the bind lambda is empty.
     */
    public override fun getAllRouteMetadata(): List<RouteMetadataEntity> {
        val _sql: String = "SELECT * FROM routes"
        return performBlocking(__db, true, false) { _connection ->
            __queryRoutes(_connection, _sql) {}
        }
    }

    public override fun getAllRouteMetadataFlow(): Flow<List<RouteMetadataEntity>> {
        val _sql: String = "SELECT * FROM routes"
        return createFlow(__db, false, arrayOf("routes")) { _connection ->
            __queryRoutes(_connection, _sql) {}
        }
    }

    /**
     * owned = 1 matches rows stored as true, since bind writes booleans as 1 or 0. Rows with a
     * NULL owned column are excluded.
     */
    public override fun getOwnedRoutesFlow(): Flow<List<RouteMetadataEntity>> {
        val _sql: String = "SELECT * FROM routes WHERE owned = 1"
        return createFlow(__db, false, arrayOf("routes")) { _connection ->
            __queryRoutes(_connection, _sql) {}
        }
    }

    /**
     * Builds the IN list with one ? per id, so three ids give "IN (?,?,?)", then binds the ids in
     * list order from parameter 1. The SQL is built before the flow starts because its length
     * depends on the ids.
     */
    public override fun getRoutesByIdsFlow(ids: List<Long>): Flow<List<RouteMetadataEntity>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM routes WHERE id IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return createFlow(__db, false, arrayOf("routes")) { _connection ->
            __queryRoutes(_connection, _sql) { _stmt ->
                var _argIndex: Int = 1
                for (_item: Long in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
            }
        }
    }

    /**
     * Sets last_opened_at on one row; an unknown id changes nothing.
     */
    public override fun updateLastOpenedAt(routeId: Long, lastOpenedAt: Long) {
        val _sql: String = "UPDATE routes SET last_opened_at = ? WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            __execute(_connection, _sql) {
                it.bindLong(1, lastOpenedAt)
                it.bindLong(2, routeId)
            }
        }
    }

    /**
     * The parameter order differs from updateLastOpenedAt: viewCount comes first, then routeId.
     * The Int is widened to Long for binding.
     */
    public override fun updateViewCount(viewCount: Int, routeId: Long) {
        val _sql: String = "UPDATE routes SET view_count = ? WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            __execute(_connection, _sql) {
                it.bindLong(1, viewCount.toLong())
                it.bindLong(2, routeId)
            }
        }
    }

    /**
     * This method only ever sets followed to 1; clearing it takes a full update.
     */
    public override fun setFollowed(routeId: Long) {
        val _sql: String = "UPDATE routes SET followed = 1 WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            __execute(_connection, _sql) { it.bindLong(1, routeId) }
        }
    }

    /**
     * Clears the offline map id on every row that holds it, not just on one row.
     */
    public override fun removeOfflineMapId(offlineMapId: String) {
        val _sql: String = "UPDATE routes SET offline_map_id = NULL WHERE offline_map_id = ? "
        return performBlocking(__db, false, true) { _connection ->
            __execute(_connection, _sql) { it.bindText(1, offlineMapId) }
        }
    }

    /**
     * An id with no row deletes nothing.
     */
    public override fun delete(id: Long) {
        val _sql: String = "DELETE FROM routes WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            __execute(_connection, _sql) { it.bindLong(1, id) }
        }
    }

    /**
     * Prepares, binds and steps a statement once, for writes with no result. The finally block
     * closes the statement even when binding or stepping throws.
     */
    private fun __execute(_connection: SQLiteConnection, _sql: String, _bind: (SQLiteStatement) -> Unit) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _bind(_stmt)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs a SELECT * and maps every result row. Each name in _COLUMNS is looked up once, before
     * stepping, so the reader can address columns by fixed positions whatever the table's physical
     * column order. getColumnIndexOrThrow throws if a column is absent.
     */
    private fun __queryRoutes(
        _connection: SQLiteConnection,
        _sql: String,
        _bind: (SQLiteStatement) -> Unit,
    ): List<RouteMetadataEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _bind(_stmt)
            val _cursorIndices: IntArray = IntArray(_COLUMNS.size) { getColumnIndexOrThrow(_stmt, _COLUMNS[it]) }
            val _result: MutableList<RouteMetadataEntity> = mutableListOf()
            while (_stmt.step()) {
                _result.add(__readRouteMetadataEntity(_stmt, _cursorIndices))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    private fun __readRouteMetadataEntity(_stmt: SQLiteStatement, _c: IntArray): RouteMetadataEntity {
        // These helpers read the column at position i of _COLUMNS and give null for SQL NULL. Any
        // nonzero integer reads as true, so 1 is true and 0 is false.
        fun long(i: Int): Long? = if (_stmt.isNull(_c[i])) null else _stmt.getLong(_c[i])
        fun int(i: Int): Int? = long(i)?.toInt()
        fun bool(i: Int): Boolean? = long(i)?.let { it.toInt() != 0 }
        fun double(i: Int): Double? = if (_stmt.isNull(_c[i])) null else _stmt.getDouble(_c[i])
        fun text(i: Int): String? = if (_stmt.isNull(_c[i])) null else _stmt.getText(_c[i])
        // True only when every listed position is NULL; this decides whether an embedded group
        // exists at all.
        fun allNull(vararg i: Int): Boolean = i.all { _stmt.isNull(_c[it]) }
        // Characteristics occupy positions 10 to 19. With all ten NULL the group is null, which
        // the converter reads as default characteristics.
        val _tmpCharacteristics: CharacteristicsEntity? = if (allNull(10, 11, 12, 13, 14, 15, 16, 17, 18, 19)) {
            null
        } else {
            CharacteristicsEntity(double(10), double(11), double(12), text(13), text(14), text(15), text(16), text(17), text(18), bool(19))
        }
        // Rating occupies positions 30 and 31: count, then average.
        val _tmpRating: RatingEntity? = if (allNull(30, 31)) null else RatingEntity(int(30), double(31))
        val _tmpProvider: ProviderEntity? = if (allNull(34, 35, 36, 37, 38)) {
            null
        } else {
            ProviderEntity(text(34), text(35), bool(36), text(37), text(38))
        }
        val _tmpSourceApplication: SourceApplicationEntity? = if (allNull(39, 40, 41, 42, 43, 44)) {
            null
        } else {
            SourceApplicationEntity(text(39), text(40), text(41), text(42), text(43), text(44))
        }
        // Origin is always built, even when every origin column is NULL, because MetadataEntity
        // requires one.
        val _tmpOrigin = OriginEntity(text(32), _tmpProvider, _tmpSourceApplication, bool(33))
        // Metadata is null only when positions 20 through 44 are all NULL, which covers the
        // metadata, rating, origin, provider and source application columns. A single non-NULL
        // provider column is enough to build a MetadataEntity whose name and description are null.
        val _tmpMetadata: MetadataEntity? = if (allNull(20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44)) {
            null
        } else {
            // Arguments follow MetadataEntity's constructor order, not column order: rating comes
            // right after modifiedBy (position 24), though its columns are 30 and 31.
            MetadataEntity(text(20), text(21), long(22), long(23), text(24), _tmpRating, text(25), _tmpOrigin, bool(26), bool(27), text(28), double(29))
        }
        // Bounds fields are non-null, so one non-NULL bound is enough to build the group. A NULL
        // among the other bounds is read by getDouble, which SQLite returns as 0.0.
        val _tmpBounds: BoundsEntity? = if (allNull(45, 46, 47, 48)) {
            null
        } else {
            BoundsEntity(_stmt.getDouble(_c[45]), _stmt.getDouble(_c[46]), _stmt.getDouble(_c[47]), _stmt.getDouble(_c[48]))
        }
        // Point groups use nullable doubles, so a half-filled point keeps its NULL coordinate, and
        // the converter later turns that into 0.0.
        val _tmpStartPoint: StartPointEntity? = if (allNull(49, 50)) null else StartPointEntity(double(49), double(50))
        val _tmpEndPoint: EndPointEntity? = if (allNull(51, 52)) null else EndPointEntity(double(51), double(52))
        val _tmpMediaSummary: MediaSummaryEntity? = if (allNull(53, 54, 55)) null else MediaSummaryEntity(bool(53), text(54), int(55))
        // Constructor order differs from column order: the embedded groups come fourth to ninth,
        // and the local columns at positions 3 to 9 come last.
        return RouteMetadataEntity(long(0), text(1), text(2), _tmpCharacteristics, _tmpMetadata, _tmpBounds, _tmpStartPoint, _tmpEndPoint,
            _tmpMediaSummary, text(3), bool(4), bool(5), long(6), text(7), long(8), int(9))
    }

    /**
     * Binds the entity's 56 values as parameters 1 to 56 in the exact order of _COLUMNS. Through
     * the safe calls, a null group makes each of its columns NULL.
     */
    private fun __bindRouteMetadataEntity(statement: SQLiteStatement, entity: RouteMetadataEntity) {
        // Maps each Kotlin value to an SQLite type: null to NULL, Boolean to 1 or 0, Int and Long
        // to integer, Double to real, and anything else, including the String fields, to text via
        // toString.
        fun bind(index: Int, value: Any?) {
            when (value) {
                null -> statement.bindNull(index)
                is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
                is Int -> statement.bindLong(index, value.toLong())
                is Long -> statement.bindLong(index, value)
                is Double -> statement.bindDouble(index, value)
                else -> statement.bindText(index, value.toString())
            }
        }
        val characteristics = entity.characteristics
        val metadata = entity.metadata
        val origin = metadata?.origin
        val provider = origin?.provider
        val application = origin?.sourceApplication
        // The list order is the column order. Adding or moving a field here without the same
        // change in both statements and in _COLUMNS shifts every later value into the wrong
        // column. The index gets 1 added because SQLite numbers parameters from 1.
        listOf(
            entity.id, entity.legacyRouteId, entity.serverId, entity.offlineMapId, entity.bookmarked, entity.followed,
            entity.bookmarkedAt, entity.capabilities, entity.lastOpenedAt, entity.viewCount,
            characteristics?.distance, characteristics?.elevationAscent, characteristics?.elevationDescent, characteristics?.activity,
            characteristics?.suitableActivities, characteristics?.difficulty, characteristics?.fitnessRating, characteristics?.surfaceTypes,
            characteristics?.paths, characteristics?.looped,
            metadata?.name, metadata?.description, metadata?.createdAt, metadata?.modifiedAt, metadata?.modifiedBy, metadata?.visibility,
            metadata?.premium, metadata?.safeDescriptionHtml, metadata?.sourceRouteId, metadata?.popularityScore,
            metadata?.rating?.count, metadata?.rating?.average, origin?.createdBy, origin?.owned,
            provider?.id, provider?.name, provider?.legacyPremiumProvider, provider?.cyriLorLegacyId, provider?.logoUrl,
            application?.applicationName, application?.appVersion, application?.platform, application?.osVersion,
            application?.deviceModel, application?.sourceFeature,
            entity.bounds?.north, entity.bounds?.east, entity.bounds?.south, entity.bounds?.west,
            entity.startPoint?.latitude, entity.startPoint?.longitude, entity.endPoint?.latitude, entity.endPoint?.longitude,
            entity.mediaSummary?.containsPhotos, entity.mediaSummary?.photoUrl, entity.mediaSummary?.totalMediaCount,
        ).forEachIndexed { index, value -> bind(index + 1, value) }
    }

    public companion object {
        /**
         * Column names in the order that the reader uses as positions and that both statements
         * list; the value at position n here is bound as parameter n + 1.
         */
        private val _COLUMNS: Array<String> = arrayOf("id", "legacy_route_id", "server_id", "offline_map_id", "bookmarked", "followed", "bookmarked_at", "capabilities", "last_opened_at", "view_count", "distance", "elevation_ascent", "elevation_descent", "activity", "suitable_activities", "difficulty", "fitness_rating", "surface_types", "paths", "looped", "name", "description", "created_at", "modified_at", "modified_by", "visibility", "premium", "safe_description_html", "source_route_id", "popularity_score", "count", "average", "created_by", "owned", "provider_id", "provider_name", "legacy_premium_provider", "os_maps_legacy_id", "logo_url", "application_name", "app_version", "platform", "os_version", "device_model", "source_feature", "bounds_latitude_north", "bounds_longitude_east", "bounds_latitude_south", "bounds_longitude_west", "start_point_latitude", "start_point_longitude", "end_point_latitude", "end_point_longitude", "contains_photos", "photo_url", "total_media_elements")

        /**
         * No type converters are needed, because every column is read and written as a number or
         * as text.
         */
        public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
