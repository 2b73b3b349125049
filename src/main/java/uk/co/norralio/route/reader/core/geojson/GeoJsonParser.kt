/*
 * Reads a GeoJSON route document from a file or a stream into a Route. Both entry points open a
 * reader, close it through use and pass it to parseRoute. Any failure from opening, parsing or
 * closing is rethrown as a RouteParserException built from the message alone. parseRoute
 * deserializes with Gson and gives the same feature list to both the waypoint parser and the track
 * parser. It then copies bounds, characteristics and metadata straight across.
 */
package uk.co.norralio.route.reader.core.geojson

import com.google.gson.Gson

import java.io.File
import java.io.FileReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

import uk.co.norralio.route.exception.RouteParserException
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.geojson.RouteGeoJson
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.route.reader.core.RouteParser
import uk.co.norralio.route.reader.core.SegmentParser

class GeoJsonParser(
    private val wayPointsParser: SegmentParser<List<WayPointModel>>,
    private val trackParser: SegmentParser<TrackModel>,
    private val gson: Gson
) : RouteParser {

    override fun parse(file: File): Route {
        // runCatching also catches exceptions thrown while closing the reader; only e.message
        // reaches RouteParserException, not the exception itself.
        return runCatching {
            FileReader(file).use { parseRoute(it) }
        }.getOrElse { e -> throw RouteParserException(e.message) }
    }

    override fun parse(inputStream: InputStream): Route {
        return runCatching {
            InputStreamReader(inputStream).use { parseRoute(it) }
        }.getOrElse { e -> throw RouteParserException(e.message) }
    }

    private fun parseRoute(reader: Reader): Route {
        val routeGeoJson = gson.fromJson(reader, RouteGeoJson::class.java)

        val wayPoints = wayPointsParser.parse(routeGeoJson.features)
        // The track parser returns one TrackModel, so the new Route starts with exactly one track,
        // held in a mutable list.
        val tracks = mutableListOf(trackParser.parse(routeGeoJson.features))
        val bounds = routeGeoJson.bounds
        val characteristics = routeGeoJson.characteristics
        val metadata = routeGeoJson.metadata

        return Route(
            wayPoints = wayPoints.toMutableList(),
            tracks = tracks,
            bounds = bounds,
            characteristics = characteristics,
            metadata = metadata
        ).apply {
            // The document id is set as serverId on the built Route after the constructor runs.
            serverId = routeGeoJson.id
        }
    }
}
