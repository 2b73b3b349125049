/*
 * Joins FileMetadataProvider's naming with FileRepository's storage: the local id and format
 * choose the file name and folder, and FileRepository writes or checks that file.
 */
package uk.co.norralio.route.repository.file.repository

import java.io.File
import java.io.InputStream
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.repository.core.FileRepository
import uk.co.norralio.trail.core.format.GeoFormat

class RouteFileRepositoryImpl(
    private val fileMetadataProvider: FileMetadataProvider,
    private val fileRepository: FileRepository,
) : RouteFileRepository {

    /**
     * For route 42 as Gpx, the target is "42" plus the Gpx extension inside gpxPath.
     */
    override fun saveFile(routeId: Long, inputStream: InputStream, format: GeoFormat): File =
        fileRepository.saveToFile(fileMetadataProvider.getRouteMetadata(routeId, format), inputStream)

    /**
     * Whether a file of the route is stored, in either format.
     */
    fun hasRouteFile(routeId: Long): Boolean =
        GeoFormat.entries.any { fileRepository.exists(fileMetadataProvider.getRouteMetadata(routeId, it)) }
}
