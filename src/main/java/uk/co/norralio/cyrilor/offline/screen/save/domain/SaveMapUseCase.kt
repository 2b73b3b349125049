/*
 * Saves a map for offline use by passing the MapDefinition from Params to the MapDownloader and
 * returning the Long that the download call produces.
 */
package uk.co.norralio.cyrilor.offline.screen.save.domain

import javax.inject.Inject
import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase

class SaveMapUseCase @Inject constructor(
    private val downloader: MapDownloader
) : ParametrizedUseCase<Long, SaveMapUseCase.Params> {

    override suspend fun execute(params: Params): Long {
        return downloader.download(params.mapDefinition)
    }

    data class Params(val mapDefinition: MapDefinition)
}
