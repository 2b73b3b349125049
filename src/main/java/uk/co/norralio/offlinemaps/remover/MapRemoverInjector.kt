/*
 * Builds a new OfflineMapRemover on each call, over the process-wide repository from
 * MapRepositoryInjector and the tiles storage for the context.
 */
package uk.co.norralio.offlinemaps.remover

import android.content.Context
import uk.co.norralio.offlinemaps.downloader.custom.storage.TilesStorageInjector
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector

object MapRemoverInjector {
    fun get(context: Context): MapRemover =
        OfflineMapRemover(MapRepositoryInjector.get(context), TilesStorageInjector.getTilesStorage(context))
}
