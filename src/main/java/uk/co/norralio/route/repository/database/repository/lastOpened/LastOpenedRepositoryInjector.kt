/*
 * Lazily builds a single shared LastOpenedRepositoryImpl from the database, usage and local
 * metadata injectors, and hands it out as the LastOpenedRepository interface.
 */
package uk.co.norralio.route.repository.database.repository.lastOpened

import android.content.Context
import uk.co.norralio.route.api.usage.AppUsageInjector
import uk.co.norralio.route.repository.database.RoutesDatabaseInjector
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector

object LastOpenedRepositoryInjector {
    private var repositoryImpl: LastOpenedRepositoryImpl? = null

    /**
     * Synchronized so concurrent first calls create only one instance. The context is used only on
     * the first call and ignored afterwards.
     */
    @Synchronized
    fun getLastOpenedRepository(applicationContext: Context) : LastOpenedRepository {
        if (repositoryImpl == null) {
            repositoryImpl = LastOpenedRepositoryImpl(
                RoutesDatabaseInjector.getInstance(applicationContext),
                AppUsageInjector.getInstance(),
                FlowRouteMetadataRepositoryInjector.getLocalRouteMetadataRepository(applicationContext))
        }
        // The field is a nullable var, so this re-check satisfies the type after the assignment
        // above.
        return requireNotNull(repositoryImpl)
    }
}
