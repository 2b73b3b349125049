package uk.co.norralio.offlinemaps.repository.database

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import uk.co.norralio.offlinemaps.repository.database.migration.Migration as OfflineMapsMigration

/**
 * The offline maps database (version 11). Older databases are brought up to date with the given
 * migrations, each step taking the furthest migration that starts at the current version.
 */
class OfflineMapsDatabase(context: Context, name: String? = NAME) {

    val openHelper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(VERSION) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    OfflineMapsMigration.recreateOfflineMapsTable(db)
                    ADD_SYNC_COLUMNS.migrate(db)
                    ADD_PENDING_DELETION.migrate(db)
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    var version = oldVersion
                    while (version < newVersion) {
                        val step = MIGRATIONS.filter { it.startVersion == version && it.endVersion <= newVersion }
                            .maxByOrNull { it.endVersion }
                            ?: throw IllegalStateException("No migration from version $version")
                        step.migrate(db)
                        version = step.endVersion
                    }
                }
            })
            .build()
    )

    val database: SupportSQLiteDatabase get() = openHelper.writableDatabase

    companion object {
        const val NAME = "offline_maps.db"
        const val VERSION = 11
        const val TABLE = "offline_maps"

        /** Version 9: the server id of a map and the route it was made for. */
        private val ADD_SYNC_COLUMNS = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `offline_maps` ADD COLUMN `remote_id` TEXT")
                db.execSQL("ALTER TABLE `offline_maps` ADD COLUMN `route_id` TEXT")
            }
        }

        /** Version 10: maps deleted here whose server copy is still to be deleted. */
        private val ADD_PENDING_DELETION = object : Migration(9, 10) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `offline_maps` ADD COLUMN `pending_deletion` INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATIONS = OfflineMapsMigration.migrations.toList() + ADD_SYNC_COLUMNS + ADD_PENDING_DELETION
    }
}
