// Stand-in for the offline-maps library's map downloader (the map engine's tile download is not served): a
// "download" records the map, downloaded, in the offline maps store that the Saved tab's offline maps page lists.
package uk.co.norralio.offlinemaps.downloader

import android.content.Context
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector
import uk.co.norralio.offlinemaps.util.id.MapIdGeneratorInjector

class OfflineMapDownloader(private val context: Context) : MapDownloader {
    override suspend fun download(mapDefinition: MapDefinition): Long {
        val id = MapIdGeneratorInjector.get().generateMapId(mapDefinition)
        MapRepositoryInjector.get(context).insertOfflineMap(
            OfflineMap(id, mapDefinition, Statistics(status = DownloadStatus.DOWNLOADED, progress = 100f)),
        )
        return id
    }

    /** Resumes a recorded map's download; the stand-in downloads at once, so the map is marked downloaded. */
    suspend fun resumeDownload(id: Long) {
        val repository = MapRepositoryInjector.get(context)
        repository.updateOfflineMap(id) {
            repository.updateOfflineMap(it.copy(statistics = Statistics(status = DownloadStatus.DOWNLOADED, progress = 100f)))
        }
    }
}
