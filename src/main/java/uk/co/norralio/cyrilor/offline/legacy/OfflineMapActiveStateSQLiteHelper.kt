/*
 * Reads the old active-state SQLite database once and hands its rows to the offline library's
 * ActiveStateMigration. SQLiteOpenHelper calls `onUpgrade` when an older database is opened at
 * version 3. The upgrade reads every row of the active-state table and maps each status string to
 * a DownloadStatus. It then passes the list to the migration and drops the table. `onCreate`
 * creates nothing, so a fresh install gets an empty database with nothing to migrate. A
 * synchronized singleton from `getInstance` owns the helper, built on the application context.
 */
package uk.co.norralio.cyrilor.offline.legacy

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import timber.log.Timber

import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.repository.database.migration.legacy.version7.database.state.ActiveStateMigration
import uk.co.norralio.offlinemaps.repository.database.migration.legacy.version7.database.state.ActiveStateMigrationInjector
import uk.co.norralio.offlinemaps.repository.database.migration.legacy.version7.database.state.LegacyActiveState

@Deprecated(
    "Offline active states are deprecated in current offline " +
        "architecture.More details: https://repo.example/library"
)
/**
 * The constructor is private, so instances come only from `getInstance`.
 */
class OfflineMapActiveStateSQLiteHelper private constructor(
    private val application: Context
) : SQLiteOpenHelper(application, DATABASE_NAME, null, DATABASE_VERSION_3) {

    /**
     * A new database is created directly at version 3, so `onUpgrade` never runs for it and no
     * table is made.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // do nothing
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Timber.d("Legacy active states onUpgrade()")

        // Migrate to V3
        if (oldVersion < 3) {
            // All rows are read into memory before the table is dropped, so the migration receives
            // the full list even though the source table is gone afterwards.
            val activeStateMigrationInjector: ActiveStateMigration =
                ActiveStateMigrationInjector.getInstance(application)
            val legacyActiveStates = db.getLegacyActiveStates()

            activeStateMigrationInjector.migrate(legacyActiveStates)
            Timber.d("Legacy active states = $legacyActiveStates")

            // Runs only after `migrate` returns, so an exception from the migration stops the drop
            // from being reached.
            db.dropLegacyDatabase()
        }
    }

    private fun SQLiteDatabase.dropLegacyDatabase() {
        // IF EXISTS makes the drop a no-op when the table is absent.
        execSQL("DROP TABLE IF EXISTS $TABLE_ACTIVE_STATE")
    }

    private fun SQLiteDatabase.getLegacyActiveStates(): List<LegacyActiveState> {
        // Columns are read by their position in `projections`, not by looking them up on the
        // cursor, so SELECT * must return them in exactly that order.
        val cursor = rawQuery("SELECT * FROM $TABLE_ACTIVE_STATE;", null)
        // `use` closes the cursor even when reading a row throws.
        return cursor.use { it.toActiveStates() }
    }

    private fun Cursor.toActiveStates(): List<LegacyActiveState> {
        // An empty table gives an empty list without moving the cursor.
        if (count == 0) {
            return emptyList()
        }

        val activeStates =
            ArrayList<LegacyActiveState>()
        moveToFirst()
        // The do-while reads the first row before calling `moveToNext`, so each row is read
        // exactly once and the loop stops after the last row.
        do {
            activeStates += getActiveStateEntity(this@toActiveStates, projections)
        } while (moveToNext())
        close()
        return activeStates.toList()
    }

    /**
     * With `projections`, layer_id is index 1, map_id 2, status 4 and percent 5; the `_id` and
     * `action` columns are never read.
     */
    private fun getActiveStateEntity(readableCursor: Cursor, projections: List<String>) =
        LegacyActiveState(
            readableCursor.getString(projections.indexOf(LEGACY_COLUMN_LAYER_ID)),
            readableCursor.getString(projections.indexOf(LEGACY_COLUMN_MAP_ID)),
            readableCursor.getString(projections.indexOf(LEGACY_COLUMN_STATUS)).toDownloadStatus(),
            readableCursor.getFloat(projections.indexOf(LEGACY_COLUMN_PERCENT))
        )

    /**
     * UNDEFINED, READY, QUEUED and any unknown string all become READY; only RUNNING, PAUSED,
     * SUCCESSFUL and FAILED map to other states.
     */
    private fun String.toDownloadStatus(): DownloadStatus =
        when (this) {
            LEGACY_STATUS_UNDEFINED -> DownloadStatus.READY
            LEGACY_STATUS_READY -> DownloadStatus.READY
            LEGACY_STATUS_QUEUED -> DownloadStatus.READY
            LEGACY_STATUS_RUNNING -> DownloadStatus.DOWNLOADING
            LEGACY_STATUS_PAUSED -> DownloadStatus.PAUSED
            LEGACY_STATUS_SUCCESSFUL -> DownloadStatus.DOWNLOADED
            LEGACY_STATUS_FAILED -> DownloadStatus.FAILURE
            else -> DownloadStatus.READY
        }

    companion object {

        /**
         * Synchronized, so concurrent first calls create only one helper, and it stores the
         * application context rather than the caller's context.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): OfflineMapActiveStateSQLiteHelper {
            if (instance == null) {
                instance = OfflineMapActiveStateSQLiteHelper(context.applicationContext)
            }
            return instance!!
        }

        private var instance: OfflineMapActiveStateSQLiteHelper? = null

        /**
         * `onUpgrade` migrates only when `oldVersion` is below 3, and 3 is the version this helper
         * opens at.
         */
        private const val LEGACY_DATABASE_VERSION_DO_NOT_BUMP = 3

        private const val DATABASE_NAME = "offlineMapActiveState.db"
        private const val TABLE_ACTIVE_STATE = "offlinemapsactivestate"
        private const val LEGACY_COLUMN_ID = "_id"
        private const val LEGACY_COLUMN_LAYER_ID = "layer_id"
        private const val LEGACY_COLUMN_MAP_ID = "map_id"
        private const val LEGACY_COLUMN_ACTION = "action"
        private const val LEGACY_COLUMN_STATUS = "status"
        private const val LEGACY_COLUMN_PERCENT = "percent"
        private const val LEGACY_STATUS_UNDEFINED = "UNDEFINED"
        private const val LEGACY_STATUS_READY = "READY"
        private const val LEGACY_STATUS_QUEUED = "QUEUED"
        private const val LEGACY_STATUS_RUNNING = "RUNNING"
        private const val LEGACY_STATUS_PAUSED = "PAUSED"
        private const val LEGACY_STATUS_SUCCESSFUL = "SUCCESSFUL"
        private const val LEGACY_STATUS_FAILED = "FAILED"

        /**
         * The order of this list is the column order assumed for each row of SELECT *.
         */
        private val projections =
            listOf(
                LEGACY_COLUMN_ID, LEGACY_COLUMN_LAYER_ID, LEGACY_COLUMN_MAP_ID, LEGACY_COLUMN_ACTION,
                LEGACY_COLUMN_STATUS, LEGACY_COLUMN_PERCENT
            )

        private const val DATABASE_VERSION_3 = LEGACY_DATABASE_VERSION_DO_NOT_BUMP
    }
}
