/*
 * Downloads the offline map area around a coordinate pair: the area creator turns the coordinates
 * into a map definition, and the map downloader fetches it.
 */
package uk.co.norralio.cyrilor.homelocation.screen.domain

import javax.inject.Inject

import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.homelocation.model.Coordinates
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator

class DownloadHomeLocationUseCase @Inject constructor(
    private val downloader: MapDownloader,
    private val homeLocationAreaCreator: HomeLocationAreaCreator
) : ParametrizedUseCase<Long, DownloadHomeLocationUseCase.Params> {
    /**
     * Returns the Long that the downloader yields for the definition; exceptions from either
     * dependency reach the caller unchanged.
     */
    override suspend fun execute(params: Params): Long {
        val mapDefinition: MapDefinition = homeLocationAreaCreator.create(params.coordinates)
        return downloader.download(mapDefinition)
    }

    data class Params(val coordinates: Coordinates)
}
