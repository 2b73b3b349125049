package uk.co.norralio.route.reader.core

import java.io.File
import java.io.InputStream

import uk.co.norralio.route.exception.RouteParserException
import uk.co.norralio.route.model.Route

/**
 * Both overloads report failure by throwing RouteParserException and always return a Route, never
 * null.
 */
interface RouteParser {

    /**
     * A method to parse a route from a [File]
     *
     * @param routeFile The [File] containing the geojson for the route
     *
     * @return A [Route] containing the decoded information from the [File]
     */
    @Throws(RouteParserException::class)
    fun parse(routeFile: File): Route

    /**
     * A method to parse a route from an [InputStream]
     *
     * @param stream The [InputStream] for the geojson for the route
     *
     * @return A [Route] containing the decoded information from the [InputStream]
     */
    @Throws(RouteParserException::class)
    fun parse(stream: InputStream): Route
}
