package uk.co.norralio.route.importer.flow

import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.reader.core.RouteParser

/**
 * Imports a route from a GPX stream with [gpxParser]; the flow fails with RouteParserException
 * when the stream is no readable GPX.
 */
class FlowRouteImportService(private val gpxParser: RouteParser) {

    fun importGpxRoute(inputStream: InputStream): Flow<Route> = flow {
        emit(gpxParser.parse(inputStream))
    }
}
