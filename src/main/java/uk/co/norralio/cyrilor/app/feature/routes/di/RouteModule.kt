package uk.co.norralio.cyrilor.app.feature.routes.di

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.thumbnail.cache.RouteThumbnailCacheInfo
import uk.co.norralio.thumbnail.cache.ThumbnailCacheInfoImpl

/** The routes library's services the app uses; the factories beside it build them. */
class RouteModule {

    /** The thumbnail API's own preferences store, in the file "thumbnail_api". */
    fun provideThumbnailApiDataStore(context: Context): OsDataStore =
        PreferencesDataStore(PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile("thumbnail_api") }))

    /**
     * The routes' thumbnail cache: the images and their ETags in the app's cache folder (the program's cache keeps the
     * ETags in a file beside the images, so [thumbnailData] holds none of them).
     */
    @Suppress("UNUSED_PARAMETER")
    fun providesRouteThumbnailCacheInfo(context: Context, thumbnailData: OsDataStore): RouteThumbnailCacheInfo =
        ThumbnailCacheInfoImpl(File(context.cacheDir, "route_thumbnails"))
}
