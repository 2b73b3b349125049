package uk.co.norralio.route.writer

import uk.co.norralio.route.exception.RouteWriterException
import uk.co.norralio.route.model.Route

interface ExportRouteWriter {
    /**
     * Returns the route's text in the writer's format, or throws RouteWriterException on failure.
     */
    @Throws(RouteWriterException::class)
    fun writeToString(route: Route): String
}
