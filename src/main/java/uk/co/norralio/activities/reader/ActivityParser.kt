/*
 * Reads an activity from GeoJSON text taken from either a file or a stream. Both entry points open
 * a reader and hand it to readActivity, which deserialises the text with Gson and passes the
 * features to the track parser to build segments. Any failure along the way is rethrown as a
 * TrailParserException carrying the original message.
 */
package uk.co.norralio.activities.reader

import com.google.gson.Gson
import java.io.File
import java.io.FileReader
import java.io.InputStream
import java.io.InputStreamReader
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.geojson.ActivityGeoJson
import uk.co.norralio.activities.reader.segment.TrackParser
import uk.co.norralio.trail.core.exception.TrailParserException
import uk.co.norralio.trail.core.model.Trail
import uk.co.norralio.trail.core.reader.SegmentParser
import uk.co.norralio.trail.core.reader.TrailParser

class ActivityParser(
    segmentParser: TrackParser,
    private val gson: Gson
) : TrailParser<Activity> {

    /**
     * Exposes the constructor's TrackParser under the SegmentParser type that the TrailParser
     * interface requires.
     */
    override val segmentParser: SegmentParser = segmentParser

    override fun parseFile(file: File): Trail {
        val result = runCatching {
            FileReader(file).use { fileReader ->
                readActivity(fileReader)
            }
        }
        return result.getOrElse {
            throw TrailParserException(it.message)
        }
    }

    override fun parse(inputStream: InputStream): Trail {
        val result = runCatching {
            // Closing this reader also closes the caller's stream, so the stream cannot be read
            // again afterwards.
            InputStreamReader(inputStream).use { inputStreamReader ->
                readActivity(inputStreamReader)
            }
        }
        return result.getOrElse {
            throw TrailParserException(it.message)
        }
    }

    private fun readActivity(reader: InputStreamReader): Activity {
        val trail = gson.fromJson(reader, ActivityGeoJson::class.java)
        return Activity(
            trackSegments = segmentParser.parse(trail.features),
        )
    }
}
