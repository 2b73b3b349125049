/*
 * Gives every caller one MapRepository, created on first use over the application context.
 */
package uk.co.norralio.offlinemaps.repository

import android.content.Context
import uk.co.norralio.offlinemaps.repository.database.OfflineMapsDatabase

/**
 * One map repository (and database) for the process.
 */
object MapRepositoryInjector {
    @Volatile
    private var repository: MapRepository? = null

    fun get(context: Context): MapRepository = repository ?: synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from opening two
        // databases.
        repository ?: MapRepository(OfflineMapsDatabase(context.applicationContext)).also { repository = it }
    }

    fun getMapRepository(context: Context): MapRepository = get(context)
}
