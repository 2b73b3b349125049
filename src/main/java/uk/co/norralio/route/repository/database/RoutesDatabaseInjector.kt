/*
 * Keeps one RoutesDatabase and one memory-cached DAO wrapped around its RoutesDao for the whole
 * process. Both are created lazily on the first request.
 */
package uk.co.norralio.route.repository.database

import android.content.Context
import androidx.room.Room
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCache
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCacheImpl

object RoutesDatabaseInjector {

    private var database: RoutesDatabase? = null

    private var routesDao: RoutesDaoWithMemoryCache? = null

    /**
     * One shared database file per process; the first caller's context opens it.
     */
    @Synchronized
    fun getDatabase(applicationContext: Context): RoutesDatabase {
        // Room is given the application context, so the database never keeps the caller's
        // short-lived context alive.
        if (database == null) {
            database = Room.databaseBuilder(
                applicationContext.applicationContext,
                RoutesDatabase::class.java,
                RoutesDatabase.DATABASE_NAME
            ).build()
        }
        return requireNotNull(database)
    }

    /**
     * Both methods lock the same object. Calling getDatabase from here therefore cannot let
     * another thread build a second database or wrapper.
     */
    @Synchronized
    fun getInstance(applicationContext: Context): RoutesDaoWithMemoryCache {
        if (routesDao == null) {
            routesDao = RoutesDaoWithMemoryCacheImpl(getDatabase(applicationContext).routesDao())
        }
        return requireNotNull(routesDao)
    }
}
