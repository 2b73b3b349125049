package uk.co.norralio.trail.core.reader

import java.io.File
import java.io.InputStream
import uk.co.norralio.trail.core.model.Trail

/**
 * Reads a trail of type T, such as a recorded activity, from a file or a stream. Failures are
 * thrown as TrailParserException.
 */
interface TrailParser<T : Trail> {

    /** Turns the trail's features into its segments. */
    val segmentParser: SegmentParser

    fun parseFile(file: File): Trail

    fun parse(inputStream: InputStream): Trail
}
