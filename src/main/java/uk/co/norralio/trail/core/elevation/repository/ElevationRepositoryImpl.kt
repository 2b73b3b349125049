package uk.co.norralio.trail.core.elevation.repository

import uk.co.norralio.trail.core.api.ResponseExtractor
import uk.co.norralio.trail.core.elevation.api.ElevationApi
import uk.co.norralio.trail.core.elevation.file.ElevationFileRepository

/** The elevation data source over the elevation API, with the elevation files kept on the device. */
class ElevationRepositoryImpl(
    private val elevationApi: ElevationApi,
    private val fileRepository: ElevationFileRepository,
    private val responseExtractor: ResponseExtractor,
) : ElevationRepository
