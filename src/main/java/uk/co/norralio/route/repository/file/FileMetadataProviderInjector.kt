/*
 * Lazily builds one FileMetadataProvider from FileRepositoryInjector's GeoJSON and GPX paths, then
 * returns that same instance.
 */
package uk.co.norralio.route.repository.file

import android.content.Context
import uk.co.norralio.route.repository.file.repository.FileRepositoryInjector

internal object FileMetadataProviderInjector {

    private var provider: FileMetadataProvider? = null

    /**
     * Synchronized so concurrent first calls cannot build two providers.
     */
    @Synchronized
    fun getFileMetadataProvider(application: Context): FileMetadataProvider {
        if (provider == null) {
            provider = FileMetadataProvider(FileRepositoryInjector.getGeoJsonPath(), FileRepositoryInjector.getGpxPath())
        }
        return requireNotNull(provider)
    }
}
