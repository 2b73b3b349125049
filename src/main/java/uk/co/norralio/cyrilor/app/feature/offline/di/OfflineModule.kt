/*
 * Builds the offline maps library's services from a Context, one factory method per service, and
 * holds no state of its own. Some services are constructed directly and others come from the
 * library's injectors.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di

import android.content.Context
import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.downloader.OfflineMapDownloader
import uk.co.norralio.offlinemaps.loader.MapsLoader
import uk.co.norralio.offlinemaps.loader.mapbox.MapboxMapsLoaderInjector
import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.offlinemaps.remover.MapRemoverInjector
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector
import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver
import uk.co.norralio.offlinemaps.sync.MapsSync

/** The offline maps library's services the app uses. */
class OfflineModule {
    /**
     * Returns a new downloader on each call; the offline maps page builds one this way each time
     * the user taps Download.
     */
    fun provideMapDownloader(context: Context): MapDownloader = OfflineMapDownloader(context)

    fun provideMapRemover(context: Context): MapRemover = MapRemoverInjector.get(context)

    /** The maps the map engine keeps offline (its regions). */
    fun provideMapsLoader(context: Context): MapsLoader = MapboxMapsLoaderInjector.getMapsLoader()

    /**
     * The saver writes through the repository that MapRepositoryInjector gives for this context,
     * the same injector the offline maps page reads its list from.
     */
    fun provideSmartMapSaver(context: Context): SmartMapSaver = SmartMapSaver(MapRepositoryInjector.get(context))

    /**
     * The offline maps page calls sync() on a new instance right after it marks a map for
     * deletion.
     */
    fun provideMapsSync(context: Context): MapsSync = MapsSync(context)
}
