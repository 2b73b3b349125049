package uk.co.norralio.trail.core.elevation.repository

import kotlinx.coroutines.runBlocking
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.trail.core.api.ResponseExtractor
import uk.co.norralio.trail.core.elevation.api.ElevationRequest
import uk.co.norralio.trail.core.elevation.api.ElevationResponse
import uk.co.norralio.trail.core.elevation.api.ElevationApi
import uk.co.norralio.trail.core.elevation.file.ElevationFileRepository

/** The elevation data source over the elevation API, with the elevation files kept on the device. */
class ElevationRepositoryImpl(
    private val elevationApi: ElevationApi,
    private val fileRepository: ElevationFileRepository,
    private val responseExtractor: ResponseExtractor,
) : ElevationRepository {

    /** Posts the points, as [longitude, latitude] pairs, to the elevation API; null when the call fails. */
    override fun getElevationData(coordinates: List<Coordinates>, generateIntermediatePoints: Boolean): ElevationResponse? =
        runCatching {
            runBlocking {
                val request = ElevationRequest(coordinates.map { listOf(it.longitude, it.latitude) })
                responseExtractor.extractModel(elevationApi.getElevation(request))
            }
        }.getOrNull()
}
