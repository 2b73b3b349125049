/*
 * Keeps one lazily built FlowRouteMetadataRepository and one LocalRouteMetadataRepository, both on
 * RoutesDatabaseInjector's DAO. The flow repository wraps the same local instance that
 * getLocalRouteMetadataRepository returns.
 */
package uk.co.norralio.route.repository.metadata

import android.content.Context
import uk.co.norralio.route.repository.database.RoutesDatabaseInjector
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepository
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepositoryImpl

object FlowRouteMetadataRepositoryInjector {

    private var repository: FlowRouteMetadataRepository? = null

    private var localRepository: LocalRouteMetadataRepository? = null

    /**
     * Both getters share this object's lock, and JVM monitors are reentrant, so calling the local
     * getter from inside this one cannot deadlock.
     */
    @Synchronized
    fun getInstance(applicationContext: Context): FlowRouteMetadataRepository {
        if (repository == null) {
            repository = FlowRouteMetadataRepositoryImpl(getLocalRouteMetadataRepository(applicationContext))
        }
        return requireNotNull(repository)
    }

    @Synchronized
    fun getLocalRouteMetadataRepository(applicationContext: Context): LocalRouteMetadataRepository {
        if (localRepository == null) {
            localRepository = LocalRouteMetadataRepositoryImpl(RoutesDatabaseInjector.getInstance(applicationContext))
        }
        return requireNotNull(localRepository)
    }
}
