/*
 * Serialises a GPXModel as GPX XML onto the Writer it was built with, in a shape GPXParser reads
 * back, including the GraphHopper route point extensions. write drives the serializer through the
 * root, metadata, way points, routes and tracks. writeMetadata, startPoint and tag all emit
 * through that same serializer field. Since the Writer is closed at the end of write, a second
 * write on the same instance targets a closed Writer.
 */
package uk.co.norralio.routesync.writer

import java.io.IOException
import java.io.Writer
import java.util.Date
import org.xmlpull.v1.XmlSerializer
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.trail.core.util.TimeUtil
import uk.co.norralio.trail.core.util.WriterUtil

/**
 * Writes a GPXModel to [writer] as a GPX 1.1 document that GPXParser reads back: metadata, way
 * points, routes with their GraphHopper extensions, then tracks. Closes the writer when done.
 */
class GpxWriter(private val writer: Writer, private val serializer: XmlSerializer) {

    @Throws(IOException::class)
    fun write(model: GPXModel) {
        // use closes the Writer even when serialising throws, and then rethrows the exception.
        writer.use {
            serializer.setOutput(it)
            serializer.startDocument("UTF-8", true)
            serializer.setPrefix("", GPX_NAMESPACE)
            serializer.setPrefix("gh", GRAPHHOPPER_NAMESPACE)
            serializer.startTag(GPX_NAMESPACE, "gpx")
            // A version of zero or less counts as unset. A model with version 1.1 writes "1.1",
            // while one with 0.0 writes OS_VERSION.
            serializer.attribute(null, "version", (if (model.version > 0) model.version else GPXModel.OS_VERSION).toString())
            serializer.attribute(null, "creator", model.creator ?: GPXModel.ANDROID_CREATOR)
            writeMetadata(model)
            model.wayPoints?.forEach { wayPoint ->
                startPoint("wpt", GPXPoint(wayPoint.latitude, wayPoint.longitude))
                wayPoint.name?.let { tag("name", it) }
                wayPoint.description?.let { tag("desc", it) }
                wayPoint.type?.let { tag("type", it) }
                serializer.endTag(null, "wpt")
            }
            model.routes?.forEach { route ->
                serializer.startTag(null, "rte")
                // Route points without a position are dropped because startPoint needs lat and
                // lon. The remaining points keep their order.
                route.routePoints.filter { it.point != null }.forEach { routePoint ->
                    startPoint("rtept", routePoint.point)
                    routePoint.description?.let { tag("desc", it) }
                    serializer.startTag(null, "extensions")
                    // Every kept route point gets all four extension values in the gh namespace,
                    // including unset ones. The reader matches them by local name: time 1500 is
                    // written as "1500" and read back as 1500.
                    tag("distance", routePoint.distance.toString(), GRAPHHOPPER_NAMESPACE)
                    serializer.startTag(GRAPHHOPPER_NAMESPACE, "interval")
                    // Attribute order does not matter to the reader, which looks up start and end
                    // by name.
                    serializer.attribute(null, "end", routePoint.intervalEnd.toString())
                    serializer.attribute(null, "start", routePoint.intervalStart.toString())
                    serializer.endTag(GRAPHHOPPER_NAMESPACE, "interval")
                    tag("time", routePoint.time.toString(), GRAPHHOPPER_NAMESPACE)
                    tag("sign", routePoint.sign.toString(), GRAPHHOPPER_NAMESPACE)
                    serializer.endTag(null, "extensions")
                    serializer.endTag(null, "rtept")
                }
                serializer.endTag(null, "rte")
            }
            model.tracks.forEach { track ->
                serializer.startTag(null, "trk")
                track.trackSegments.forEach { segment ->
                    serializer.startTag(null, "trkseg")
                    segment.trackPoints.forEach { point ->
                        startPoint("trkpt", point)
                        serializer.endTag(null, "trkpt")
                    }
                    serializer.endTag(null, "trkseg")
                }
                serializer.endTag(null, "trk")
            }
            serializer.endTag(GPX_NAMESPACE, "gpx")
            serializer.endDocument()
        }
    }

    private fun writeMetadata(model: GPXModel) {
        serializer.startTag(null, "metadata")
        model.name?.let { tag("name", it) }
        model.description?.let { tag("desc", it) }
        // UNDEFINED_TIME_VALUE marks a missing creation time, in which case no time element is
        // written.
        if (model.timeCreated != GPXModel.UNDEFINED_TIME_VALUE) {
            tag("time", TimeUtil.dateFormat.format(Date(model.timeCreated)))
        }
        serializer.endTag(null, "metadata")
    }

    /**
     * Opens the element and writes formatted coordinates; the caller must close it with the same
     * name.
     */
    private fun startPoint(name: String, point: GPXPoint) {
        serializer.startTag(null, name)
        serializer.attribute(null, "lat", WriterUtil.numberFormat.format(point.latitude))
        serializer.attribute(null, "lon", WriterUtil.numberFormat.format(point.longitude))
    }

    /**
     * With a null namespace the element is written without a namespace URI. Route point extensions
     * pass GRAPHHOPPER_NAMESPACE, so they get the gh prefix bound in write.
     */
    private fun tag(name: String, value: String, namespace: String? = null) {
        serializer.startTag(namespace, name)
        serializer.text(value)
        serializer.endTag(namespace, name)
    }

    private companion object {
        const val GPX_NAMESPACE = "http://www.topografix.com/GPX/1/1"
        const val GRAPHHOPPER_NAMESPACE = "https://graphhopper.com/public/schema/gpx/1.1"
    }
}
