package uk.co.norralio.route.writer.core

import java.io.File

import uk.co.norralio.route.exception.RouteWriterException
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.writer.DraftRouteWriter
import uk.co.norralio.route.writer.ExportRouteWriter

/**
 * A generic interface for writing a route in a known format.
 */
interface RouteWriter : ExportRouteWriter, DraftRouteWriter {
    /**
     * Transforms the given [Route] into some expected format.
     *
     * @param route - the [Route] to transform
     */
    @Throws(RouteWriterException::class)
    fun write(route: Route): String

    /**
     * Writes the route to a file.
     *
     * @param route - the [Route] to write
     */
    @Throws(RouteWriterException::class)
    fun writeToFile(route: Route): File
}
