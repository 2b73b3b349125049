/*
 * Turns an activity's GeoJSON features into track segments in two passes: segment lines first
 * become segments of bare points, then point features fill in the elevation and time of the points
 * they name.
 */
package uk.co.norralio.activities.reader.segment

import java.util.concurrent.TimeUnit
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.activities.model.activity.TrackSegment
import uk.co.norralio.route.model.geojson.feature.Feature
import uk.co.norralio.route.model.geojson.feature.FeatureKind
import uk.co.norralio.route.reader.core.geojson.CoordinatesParser
import uk.co.norralio.trail.core.reader.SegmentParser

/**
 * Builds an activity's segments from its TRACK_SEGMENT features (one line each, in segment order)
 * and gives each point the elevation and time of the TRACK_POINT feature that names it. Feature
 * times are epoch milliseconds; track points hold seconds.
 */
class TrackParser : SegmentParser {

    override fun parse(segmentFeatures: List<Feature>): MutableList<TrackSegment> {
        // sortedBy is stable, so segments with equal or missing indices keep their input order.
        val segments = segmentFeatures
            .filter { it.properties.kind == FeatureKind.TRACK_SEGMENT }
            .sortedBy { it.properties.indexOfSegment ?: 0 }
            .map { parseSegment(it) }

        segmentFeatures
            .filter { it.properties.kind == FeatureKind.TRACK_POINT }
            .forEach { feature ->
                val properties = feature.properties
                // Looks the segment up by its place in the sorted list, not by its indexOfSegment.
                // So indices 0, 2, 5 sit at places 0, 1, 2, and a point naming segment 5 is
                // dropped.
                val points = segments.getOrNull(properties.indexOfSegment ?: 0)?.trackPoints ?: return@forEach
                // A missing position becomes -1, for which getOrNull gives null, so the point is
                // skipped.
                val position = properties.positionInSegment ?: -1
                val point = points.getOrNull(position) ?: return@forEach
                // A missing elevation or time keeps the point's current value. Time is cut down to
                // whole seconds, e.g. 1500999 ms becomes 1500 s.
                points[position] = point.copy(
                    elevation = properties.elevation ?: point.elevation,
                    time = properties.time?.let { TimeUnit.MILLISECONDS.toSeconds(it) } ?: point.time,
                )
            }

        return segments.toMutableList()
    }

    private fun parseSegment(segmentFeature: Feature): TrackSegment = TrackSegment(
        name = segmentFeature.properties.name,
        description = segmentFeature.properties.description,
        trackPoints = CoordinatesParser.parseListOfCoordinates(segmentFeature.geometry)
            .map { TrackPoint(coordinates = it) }
            .toMutableList(),
    )
}
