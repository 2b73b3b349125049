/*
 * Serialises a route model to GPX XML text, then returns the text or stores it in the route's own
 * file or in a temporary draft file. write builds the whole document in memory with a fresh
 * XmlSerializer. Metadata, waypoints and tracks go through writer objects built on that
 * serializer, and routes go through RouteModelWriter. writeToString returns the text, while
 * writeToFile and writeDraftFile hand it to writeFile. Any failure while serialising or writing is
 * rethrown as RouteWriterException carrying only the cause's message.
 */
package uk.co.norralio.route.writer.core.gpx

import android.util.Xml
import java.io.File
import java.io.StringWriter
import java.util.Date
import org.xmlpull.v1.XmlSerializer
import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.exception.RouteWriterException
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.repository.core.FileRepository
import uk.co.norralio.route.writer.core.RouteWriter
import uk.co.norralio.route.writer.core.gpx.segment.RouteModelWriter
import uk.co.norralio.route.writer.core.gpx.segment.WayPointsWriter
import uk.co.norralio.trail.core.format.GeoFormat
import uk.co.norralio.trail.core.util.TimeUtil
import uk.co.norralio.trail.core.util.WriterUtil

/**
 * Writes a route as a GPX 1.1 document: metadata, then waypoints, routes and tracks, in the order
 * the GPX schema asks for. Each write uses a new serializer from [newSerializer].
 */
class GpxWriter @JvmOverloads constructor(
    private val fileRepository: FileRepository,
    private val fileMetadataProvider: FileMetadataProvider,
    private val newSerializer: () -> XmlSerializer = { Xml.newSerializer() },
) : RouteWriter {

    // Every exception thrown while building the document, whether from the serializer or from the
    // writers, is caught here and rethrown as RouteWriterException, so callers handle one
    // exception type.
    override fun write(route: Route): String = runCatching {
        val output = StringWriter()
        val serializer = newSerializer()
        serializer.setOutput(output)
        serializer.startDocument("UTF-8", true)
        // The prefixes are bound before the root start tag, so their namespace declarations land
        // on the gpx element and are in scope for everything inside it.
        serializer.setPrefix("", GPX_NAMESPACE)
        serializer.setPrefix("gh", GRAPHHOPPER_NAMESPACE)
        serializer.setPrefix("hz", HAZARD_NAMESPACE)
        serializer.startTag(GPX_NAMESPACE, "gpx")
        serializer.attribute(null, "version", "1.1")
        // The route's own creator is written when it has one; otherwise CREATOR is used.
        serializer.attribute(null, "creator", route.metadata.origin.createdBy ?: CREATOR)
        writeMetadata(MetadataWriter(serializer), route)
        route.wayPoints.forEach { writeWayPoint(WayPointsWriter(serializer), it) }
        val routeModelWriter = RouteModelWriter(serializer)
        route.routes.forEach { routeModelWriter.writeRoute(it) }
        route.tracks.forEach { writeTrack(WayPointsWriter(serializer), it) }
        serializer.endTag(GPX_NAMESPACE, "gpx")
        serializer.endDocument()
        output.toString()
    }.getOrElse { e -> throw RouteWriterException(e.message) }

    override fun writeToString(route: Route): String = write(route)

    override fun writeToFile(route: Route): File {
        // A route with no local id is rejected before anything is serialised, because its target
        // file is found from that id.
        val routeId = route.id ?: throw RouteWriterException("A route without local id has no file")
        // The text is built before the file is looked up and written, so a serialising error
        // leaves the existing file untouched.
        val text = write(route)
        return writeFile(fileRepository.getFile(fileMetadataProvider.getRouteMetadata(routeId, GeoFormat.Gpx)), text)
    }

    override fun writeDraftFile(draftType: DraftType, route: Route): File {
        val text = write(route)
        return writeFile(fileRepository.getTemporaryFile(fileMetadataProvider.getDraftMetadata(draftType)), text)
    }

    // writeText replaces any existing content of the file, and the same File is returned for the
    // caller to use.
    private fun writeFile(file: File, text: String): File =
        runCatching { file.apply { writeText(text) } }.getOrElse { e -> throw RouteWriterException(e.message) }

    private fun writeMetadata(writer: MetadataWriter, route: Route) {
        val metadata = route.metadata
        writer.startTag(null, "metadata")
        metadata.name?.let { writer.writeTag(null, "name", it) }
        metadata.description?.let { writer.writeTag(null, "desc", it) }
        metadata.createdAt?.let { writer.writeTag(null, "time", writer.dateFormat.format(Date(it))) }
        writer.endTag(null, "metadata")
    }

    private fun writeWayPoint(writer: WayPointsWriter, wayPoint: WayPointModel) {
        // position gives a flat name, value array, and the spread passes it as attribute pairs:
        // lat first, then lon.
        writer.startTag(null, "wpt", *wayPoint.coordinates.let { position(it.latitude, it.longitude) })
        // Children follow the order the GPX schema fixes for a waypoint: ele, time, name, desc,
        // type. Absent values are left out rather than written empty.
        wayPoint.elevation?.let { writer.writeTag(null, "ele", WriterUtil.numberFormat.format(it)) }
        wayPoint.timeInMs?.let { writer.writeTag(null, "time", TimeUtil.dateFormat.format(Date(it))) }
        wayPoint.name?.let { writer.writeTag(null, "name", it) }
        wayPoint.description?.let { writer.writeTag(null, "desc", it) }
        wayPoint.type?.let { writer.writeTag(null, "type", it) }
        writer.endTag(null, "wpt")
    }

    private fun writeTrack(writer: WayPointsWriter, track: TrackModel) {
        writer.startTag(null, "trk")
        track.name?.let { writer.writeTag(null, "name", it) }
        // Each segment becomes its own trkseg even when it has no points, so an empty segment
        // yields an empty element.
        track.trackSegments.forEach { segment ->
            writer.startTag(null, "trkseg")
            segment.trackPoints.forEach { point ->
                writer.startTag(null, "trkpt", *position(point.coordinates.latitude, point.coordinates.longitude))
                point.elevation?.let { writer.writeTag(null, "ele", WriterUtil.numberFormat.format(it)) }
                point.timeInMs?.let { writer.writeTag(null, "time", TimeUtil.dateFormat.format(Date(it))) }
                writer.endTag(null, "trkpt")
            }
            writer.endTag(null, "trkseg")
        }
        writer.endTag(null, "trk")
    }

    // For latitude 51.5 and longitude -0.1 this gives ["lat", formatted 51.5, "lon", formatted
    // -0.1]. Both numbers go through the shared number format, so every coordinate is written the
    // same way.
    private fun position(latitude: Double, longitude: Double) =
        arrayOf("lat", WriterUtil.numberFormat.format(latitude), "lon", WriterUtil.numberFormat.format(longitude))

    private companion object {
        const val GPX_NAMESPACE = "http://www.topografix.com/GPX/1/1"
        const val GRAPHHOPPER_NAMESPACE = "https://graphhopper.com/public/schema/gpx/1.1"
        const val HAZARD_NAMESPACE = "https://norralio.co.uk/public/schema/route/0.1"
        const val CREATOR = "uk.co.norralio.route"
    }
}
