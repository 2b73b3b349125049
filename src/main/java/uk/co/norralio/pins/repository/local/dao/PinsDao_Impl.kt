/*
 * Maps PinEntity to and from one flat row of the pins table for the PinsDao interface. Writing
 * spreads the nested metadata, source application and related point of interest over their own
 * columns, and __readPin rebuilds the nesting on the way back. Lookups, inserts and deletes run as
 * blocking Room calls that hand this DAO to PinLookupQuery or PinConnectionAction. getAllFlow runs
 * its query again whenever Room reports a change to the table.
 */
package uk.co.norralio.pins.repository.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.pins.dao.PinConnectionAction
import app.pins.dao.PinLookupQuery
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.pins.model.Visibility
import uk.co.norralio.pins.repository.local.model.MetadataEntity
import uk.co.norralio.pins.repository.local.model.PinEntity
import uk.co.norralio.pins.repository.local.model.RelatedPOIEntity
import uk.co.norralio.pins.repository.local.model.SourceApplicationEntity

public class PinsDao_Impl(
    __db: RoomDatabase,
) : PinsDao {
    private val __db: RoomDatabase = __db

    /** Deletes a pin by its id. */
    val pinAdapter: EntityDeleteOrUpdateAdapter<PinEntity> = object : EntityDeleteOrUpdateAdapter<PinEntity>() {
        // Only the id is bound, so rows match by id alone. A null id compares with NULL and
        // deletes nothing.
        protected override fun createQuery(): String = "DELETE FROM `pins` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: PinEntity) {
            val _tmpId: Long? = entity.id
            if (_tmpId == null) statement.bindNull(1) else statement.bindLong(1, _tmpId)
        }
    }

    /** Stores a pin, replacing the row of its id, and gives the row id. */
    val pinReturningAdapter: EntityInsertAdapter<PinEntity> = object : EntityInsertAdapter<PinEntity>() {
        // The 25 columns must stay in the order of the values in bind, which binds by position. A
        // null id lets AUTOINCREMENT pick a new one, and an existing id replaces that row.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `pins` (`id`,`server_id`,`name`,`notes`,`category`,`latitude`,`longitude`,`elevation`,`created_by`,`visibility`,`last_modified_by`,`created_at`,`updated_at`,`origin`,`application_name`,`app_version`,`platform`,`os_version`,`device_model`,`source_feature`,`related_poi_id`,`poi_category`,`description`,`website`,`addressSummary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: PinEntity) {
            val metadata = entity.metadata
            val application = metadata.sourceApplication
            val poi = metadata.relatedPOI
            // Long goes to INTEGER, Double to REAL, null to NULL and anything else as text.
            // Visibility is written by its name, so PUBLIC is stored as the text PUBLIC. A missing
            // source application or POI binds NULL to all of its columns.
            listOf(
                entity.id, entity.serverId, entity.name, entity.notes, entity.category, entity.latitude, entity.longitude,
                entity.elevation, metadata.createdBy, metadata.visibility?.let(::visibilityToString), metadata.lastModifiedBy,
                metadata.createdAt, metadata.updatedAt, metadata.origin, application?.applicationName, application?.appVersion,
                application?.platform, application?.osVersion, application?.deviceModel, application?.sourceFeature,
                poi?.relatedPoiId, poi?.poiCategory, poi?.description, poi?.website, poi?.addressSummary,
            ).forEachIndexed { index, value ->
                when (value) {
                    // SQLite parameters count from 1.
                    null -> statement.bindNull(index + 1)
                    is Long -> statement.bindLong(index + 1, value)
                    is Double -> statement.bindDouble(index + 1, value)
                    else -> statement.bindText(index + 1, value.toString())
                }
            }
        }
    }

    /**
     * Emits the whole table again after each change Room reports for pins. An empty table emits an
     * empty list.
     */
    public override fun getAllFlow(): Flow<List<PinEntity>> =
        createFlow(__db, false, arrayOf("pins")) { _connection ->
            _connection.prepare("SELECT * FROM pins").use { _stmt ->
                val _result = mutableListOf<PinEntity>()
                while (_stmt.step()) _result.add(__readPin(_stmt))
                _result
            }
        }

    /**
     * Runs read-only and outside a transaction, with the query itself in PinLookupQuery. This call
     * differs from getByRelatedPoiId only in its last argument. The writes below run in a
     * transaction instead.
     */
    public override fun getByServerId(serverId: String): PinEntity? =
        performBlocking(__db, true, false, PinLookupQuery(serverId, this, 0)) as PinEntity?

    public override fun getByRelatedPoiId(relatedPoiId: String): PinEntity? =
        performBlocking(__db, true, false, PinLookupQuery(relatedPoiId, this, 1)) as PinEntity?

    public override fun insert(pin: PinEntity): Long =
        performBlocking(__db, false, true, PinConnectionAction(this, pin, 1)) as Long

    public override fun delete(pin: PinEntity) {
        performBlocking(__db, false, true, PinConnectionAction(this, pin, 0))
    }

    /**
     * valueOf throws IllegalArgumentException for text that is not an exact enum name, which fails
     * the whole read of that row.
     */
    fun visibilityFromString(value: String): Visibility = Visibility.valueOf(value)

    fun stringToVisibility(value: String): Visibility = visibilityFromString(value)

    private fun visibilityToString(value: Visibility): String = value.name

    private fun __readPin(_stmt: SQLiteStatement): PinEntity {
        fun column(name: String) = getColumnIndexOrThrow(_stmt, name)
        fun text(name: String): String? = column(name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
        fun long(name: String): Long? = column(name).let { if (_stmt.isNull(it)) null else _stmt.getLong(it) }
        fun double(name: String): Double? = column(name).let { if (_stmt.isNull(it)) null else _stmt.getDouble(it) }
        val application = listOf("application_name", "app_version", "platform", "os_version", "device_model", "source_feature")
        val poi = listOf("related_poi_id", "poi_category", "description", "website", "addressSummary")
        // A group is rebuilt only if at least one of its columns holds a value. So a
        // SourceApplicationEntity whose fields are all null reads back as a null
        // sourceApplication.
        val sourceApplication = if (application.all { text(it) == null }) null else SourceApplicationEntity(
            text("application_name"), text("app_version"), text("platform"), text("os_version"), text("device_model"), text("source_feature"),
        )
        val relatedPOI = if (poi.all { text(it) == null }) null else RelatedPOIEntity(
            _stmt.getText(column("related_poi_id")), text("poi_category"), text("description"), text("website"), text("addressSummary"),
        )
        val metadata = MetadataEntity(
            text("created_by"), text("visibility")?.let(::stringToVisibility), text("last_modified_by"), sourceApplication,
            long("created_at"), long("updated_at"), text("origin"), relatedPOI,
        )
        // name, category, latitude and longitude skip the null check because the schema declares
        // them NOT NULL.
        return PinEntity(
            long("id"), text("server_id"), _stmt.getText(column("name")), text("notes"), _stmt.getText(column("category")),
            _stmt.getDouble(column("latitude")), _stmt.getDouble(column("longitude")), double("elevation"), metadata,
        )
    }

    public companion object {
        /**
         * Empty because visibility is converted by hand in this class.
         */
        public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
