/*
 * Builds the process-wide BookmarkUpdater on its first call from the database DAO, WorkManager and
 * the library's back-off configuration. Later calls return that instance and ignore their context.
 */
package uk.co.norralio.route.worker.bookmark

import android.content.Context
import androidx.work.WorkManager
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.repository.database.RoutesDatabaseInjector

object BookmarkUpdaterInjector {
    private var updater: BookmarkUpdater? = null

    @Synchronized
    fun getInstance(applicationContext: Context): BookmarkUpdater {
        if (updater == null) {
            updater = BookmarkUpdaterImpl(
                RoutesDatabaseInjector.getInstance(applicationContext),
                WorkManager.getInstance(applicationContext),
                RoutesLibrary.configuration.backoffConfiguration,
            )
        }
        return requireNotNull(updater)
    }
}
