/*
 * Turns a route into GeoJSON text and can write that text to the route's file or to a draft's
 * temporary file. write builds the feature list and wraps it in a RouteGeoJson with the route's
 * server id, bounds, metadata and characteristics. It then serializes that with Gson. The file
 * methods call write first and then save the text. Each failure, while building or writing,
 * surfaces as a RouteWriterException that carries only the cause's message.
 */
package uk.co.norralio.route.writer.core.geojson

import com.google.gson.Gson
import java.io.File
import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.exception.RouteWriterException
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.geojson.RouteGeoJson
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.repository.core.FileRepository
import uk.co.norralio.route.writer.core.RouteWriter
import uk.co.norralio.route.writer.core.SegmentWriter
import uk.co.norralio.trail.core.format.GeoFormat

/**
 * Writes a route as one GeoJSON FeatureCollection: waypoints first, then each track's features.
 */
class GeoJsonWriter(
    private val wayPointsWriter: SegmentWriter<List<WayPointModel>>,
    private val trackWriter: SegmentWriter<TrackModel>,
    private val gson: Gson,
    private val fileRepository: FileRepository,
    private val fileMetadataProvider: FileMetadataProvider,
) : RouteWriter {

    override fun write(route: Route): String = runCatching {
        // Each track is written on its own and the lists are joined, so the tracks keep their
        // order in the output.
        val features = wayPointsWriter.write(route.wayPoints) + route.tracks.flatMap { trackWriter.write(it) }
        gson.toJson(
            RouteGeoJson(
                id = route.serverId,
                bounds = route.bounds,
                features = features,
                metadata = route.metadata,
                characteristics = route.characteristics,
            ),
        )
    }.getOrElse { e -> throw RouteWriterException(e.message) }

    override fun writeToString(route: Route): String = write(route)

    override fun writeToFile(route: Route): File {
        // The file path comes from the local id, so an unsaved route is rejected before any text
        // is built.
        val routeId = route.id ?: throw RouteWriterException("A route without local id has no file")
        val text = write(route)
        // The text is built before the file is touched, so a serialization failure leaves an
        // existing file unchanged.
        return writeFile(fileRepository.getFile(fileMetadataProvider.getRouteMetadata(routeId, GeoFormat.GeoJson)), text)
    }

    override fun writeDraftFile(draftType: DraftType, route: Route): File {
        val text = write(route)
        return writeFile(fileRepository.getTemporaryFile(fileMetadataProvider.getDraftMetadata(draftType)), text)
    }

    /**
     * writeText replaces the whole file content, using UTF-8 by default.
     */
    private fun writeFile(file: File, text: String): File =
        runCatching { file.apply { writeText(text) } }.getOrElse { e -> throw RouteWriterException(e.message) }
}
