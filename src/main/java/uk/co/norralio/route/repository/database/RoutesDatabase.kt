package uk.co.norralio.route.repository.database

import androidx.room.RoomDatabase
import uk.co.norralio.route.repository.database.dao.RoutesDao

/**
 * The device's route database: one table, routes. [RoutesDatabase_Impl] is its implementation.
 */
abstract class RoutesDatabase : RoomDatabase() {

    abstract fun routesDao(): RoutesDao

    companion object {
        const val DATABASE_NAME = "routes_database"
    }
}
