/*
 * Downloads an offline map by passing the given MapDefinition to the injected MapDownloader and
 * returning the Long it produces.
 */
package uk.co.norralio.cyrilor.offline.domain.offline

import javax.inject.Inject

import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase

class DownloadOfflineMapUseCase @Inject constructor(
    private val downloader: MapDownloader
) : ParametrizedUseCase<Long, MapDefinition> {

    override suspend fun execute(mapDefinition: MapDefinition): Long =
        downloader.download(mapDefinition)
}
