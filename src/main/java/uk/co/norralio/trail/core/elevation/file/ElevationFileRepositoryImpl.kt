package uk.co.norralio.trail.core.elevation.file

import uk.co.norralio.trail.core.elevation.api.ElevationResponse

/**
 * The store of elevation files that the route library is started with.
 */
class ElevationFileRepositoryImpl : ElevationFileRepository {
    /** The route library is started with no elevation files, so it keeps no profile. */
    override fun getElevation(localId: Long): ElevationResponse? = null
}
