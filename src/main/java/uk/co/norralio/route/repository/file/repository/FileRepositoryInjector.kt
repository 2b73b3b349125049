/*
 * Builds the route file repository once and keeps it as a shared singleton, wiring a metadata
 * provider from the application context to a new FileRepositoryImpl. The path helpers each create
 * a fresh Path over the file configuration read from RoutesLibrary.configuration at the time of
 * the call.
 */
package uk.co.norralio.route.repository.file.repository

import android.content.Context
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.repository.file.FileMetadataProviderInjector
import uk.co.norralio.route.repository.file.path.GeoJsonPath
import uk.co.norralio.route.repository.file.path.GpxPath
import uk.co.norralio.route.repository.file.path.LegacyGpxPath
import uk.co.norralio.route.repository.file.path.Path
import uk.co.norralio.route.repository.file.repository.core.FileRepository
import uk.co.norralio.route.repository.file.repository.core.FileRepositoryImpl

internal object FileRepositoryInjector {

    /**
     * Cached instance; internal and mutable, so code in the same module can replace or clear it.
     */
    internal var repository: RouteFileRepository? = null

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls return the
     * cached one.
     */
    @Synchronized
    fun getRouteFileRepository(application: Context): RouteFileRepository {
        if (repository == null) {
            repository = RouteFileRepositoryImpl(
                    FileMetadataProviderInjector.getFileMetadataProvider(application),
                    getFileRepository()
            )
        }

        return requireNotNull(repository)
    }

    /**
     * Returns a new instance on every call, unlike the cached route repository.
     */
    internal fun getFileRepository(): FileRepository =
            FileRepositoryImpl()

    internal fun getGpxPath(): Path =
            GpxPath(getFileConfiguration())

    internal fun getLegacyGpxPath(): Path =
            LegacyGpxPath(getFileConfiguration())

    internal fun getGeoJsonPath(): Path =
            GeoJsonPath(getFileConfiguration())

    private fun getFileConfiguration(): FileConfiguration =
            RoutesLibrary.configuration.fileConfiguration
}
