package uk.co.norralio.cyrilor.app.feature.offline.di

import android.content.Context
import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.downloader.OfflineMapDownloader

/** The offline maps library's services the app uses. */
class OfflineModule {
    fun provideMapDownloader(context: Context): MapDownloader = OfflineMapDownloader(context)
}
