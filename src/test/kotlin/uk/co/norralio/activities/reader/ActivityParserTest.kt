/*
 * Parses a GeoJSON FeatureCollection into an Activity with ActivityParser. TRACK_SEGMENT features
 * become segments, ordered by their segment property rather than by their place in the text, and
 * their LineString coordinates become the points. TRACK_POINT features add elevation and time to
 * the point at positionInSegment of the segment they name. Cut-off or empty input must fail with
 * TrailParserException.
 */
package uk.co.norralio.activities.reader

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.reader.segment.TrackParser
import uk.co.norralio.trail.core.exception.TrailParserException

class ActivityParserTest {

    private val parser = ActivityParser(TrackParser(), Gson())

    @Test
    fun `segments come in segment order with point details from TRACK_POINT features`() {
        // The segment 1 feature comes first in the text, so the expected names show that the
        // parser sorts by segment number. The second segment has no name and gives null.
        val json = """
            {"type":"FeatureCollection","features":[
              {"type":"Feature","properties":{"kind":"TRACK_SEGMENT","segment":1},
               "geometry":{"type":"LineString","coordinates":[[-1.5,50.9],[-1.4,51.0]]}},
              {"type":"Feature","properties":{"kind":"TRACK_SEGMENT","segment":0,"name":"first"},
               "geometry":{"type":"LineString","coordinates":[[-2.0,52.0],[-2.1,52.1]]}},
              {"type":"Feature","properties":{"kind":"TRACK_POINT","segment":0,"positionInSegment":1,
               "elevation":120.5,"time":"2024-05-01T10:00:00"},
               "geometry":{"type":"Point","coordinates":[-2.1,52.1]}}
            ]}
        """.trimIndent()

        val activity = parser.parse(json.byteInputStream()) as Activity

        assertEquals(listOf("first", null), activity.trackSegments.map { it.name })
        val first = activity.trackSegments[0].trackPoints
        // GeoJSON coordinates list longitude before latitude, so [-2.0,52.0] gives latitude 52.0
        // and longitude -2.0.
        assertEquals(52.0, first[0].coordinates.latitude, 0.0)
        assertEquals(-2.0, first[0].coordinates.longitude, 0.0)
        assertEquals(120.5, first[1].elevation, 0.0)
        // The point's time string is read into a Long of seconds since the epoch.
        assertEquals(1_714_557_600L, first[1].time)
        // A point with no TRACK_POINT feature keeps a time of 0.
        assertEquals(0L, first[0].time)
    }

    @Test
    fun `malformed or empty input is reported as TrailParserException`() {
        assertThrows(TrailParserException::class.java) { parser.parse("{\"features\":[".byteInputStream()) }
        // Empty input fails the same way as cut-off JSON.
        assertThrows(TrailParserException::class.java) { parser.parse("".byteInputStream()) }
    }
}
