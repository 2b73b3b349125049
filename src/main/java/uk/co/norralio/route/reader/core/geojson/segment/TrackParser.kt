/*
 * Rebuilds a route's track from GeoJSON features in two passes. TRACK_SEGMENT features first
 * become segments built from their line coordinates. TRACK_POINT features then copy elevation and
 * time onto points of those segments. The segments must exist before the second pass, since it
 * finds each point by segment and position.
 */
package uk.co.norralio.route.reader.core.geojson.segment

import com.google.gson.Gson
import uk.co.norralio.route.model.geojson.feature.Feature
import uk.co.norralio.route.model.geojson.feature.FeatureKind
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel
import uk.co.norralio.route.model.route.segment.track.TrackSegmentStyle
import uk.co.norralio.route.reader.core.SegmentParser
import uk.co.norralio.route.reader.core.geojson.CoordinatesParser

/**
 * Builds the route's track from its TRACK_SEGMENT features (one line each, in segment order) and
 * puts the time and elevation of its TRACK_POINT features on the point they name.
 */
class TrackParser(val gson: Gson) : SegmentParser<TrackModel> {

    override fun parse(segmentFeatures: List<Feature>): TrackModel {
        // Segments are ordered by indexOfSegment, and a missing index counts as 0. sortedBy is
        // stable, so segments with equal indexes keep their file order.
        val segments = segmentFeatures
            .filter { it.properties.kind == FeatureKind.TRACK_SEGMENT }
            .sortedBy { it.properties.indexOfSegment ?: 0 }
            .map { parseSegment(it) }

        segmentFeatures
            .filter { it.properties.kind == FeatureKind.TRACK_POINT }
            .forEach { feature ->
                val properties = feature.properties
                // A point's indexOfSegment is used as a position in the sorted list. A missing
                // positionInSegment becomes -1, so getOrNull yields null, and a feature naming no
                // existing point changes nothing. Example: indexOfSegment 1 with positionInSegment
                // 3 reaches the fourth point of the second segment.
                val point = segments.getOrNull(properties.indexOfSegment ?: 0)
                    ?.trackPoints?.getOrNull(properties.positionInSegment ?: -1)
                // Both values are assigned even when null. A later feature for the same point
                // therefore replaces the earlier feature's values.
                point?.elevation = properties.elevation
                point?.timeInMs = properties.time
            }

        return TrackModel(trackSegments = segments.toMutableList())
    }

    private fun parseSegment(segmentFeature: Feature): TrackSegmentModel {
        val trackPoints = CoordinatesParser.parseListOfCoordinates(segmentFeature.geometry).map { TrackPoint(it) }
        // The style property is turned into TrackSegmentStyle by Gson, and it stays null when the
        // feature has no style.
        val segmentStyle = segmentFeature.properties.style?.let { gson.fromJson(it, TrackSegmentStyle::class.java) }
        return TrackSegmentModel(trackPoints.toMutableList(), segmentStyle)
    }
}
