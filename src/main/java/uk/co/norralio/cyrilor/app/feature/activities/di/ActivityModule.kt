package uk.co.norralio.cyrilor.app.feature.activities.di

import android.content.Context
import java.io.File
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.thumbnail.cache.ActivityThumbnailCacheInfo
import uk.co.norralio.thumbnail.cache.ThumbnailCacheInfoImpl

/**
 * The activities library's module: ActivityModule_ProvideActivityConfigurationFactory builds the library's configuration
 * (the app's external files folder, the sync settings) itself and reads nothing of the module.
 */
class ActivityModule {

    /**
     * The activities' thumbnail cache: the images and their ETags in the app's cache folder (the program's cache keeps
     * the ETags in a file beside the images, so [osDataStore] holds none of them).
     */
    @Suppress("UNUSED_PARAMETER")
    fun providesActivityThumbnailCacheInfo(context: Context, osDataStore: OsDataStore): ActivityThumbnailCacheInfo =
        ThumbnailCacheInfoImpl(File(context.cacheDir, "activity_thumbnails"))
}
