package uk.co.norralio.route.repository.file.repository

import java.io.File
import java.io.InputStream
import uk.co.norralio.trail.core.format.GeoFormat

interface RouteFileRepository {
    /**
     * Stores the stream as the route's file in the given format, replacing an older one.
     */
    fun saveFile(routeId: Long, inputStream: InputStream, format: GeoFormat): File
}
