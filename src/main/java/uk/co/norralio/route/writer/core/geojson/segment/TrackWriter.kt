/*
 * Converts a track into GeoJSON features, one segment at a time. Each segment yields its line,
 * built from every track point's position, followed by point features. Those point features carry
 * elevation and time, tied back to the line by segment index and position in segment.
 */
package uk.co.norralio.route.writer.core.geojson.segment

import com.google.gson.Gson
import com.google.gson.JsonArray
import uk.co.norralio.route.model.geojson.feature.Feature
import uk.co.norralio.route.model.geojson.feature.FeatureKind
import uk.co.norralio.route.model.geojson.feature.FeatureProperties
import uk.co.norralio.route.model.geojson.feature.FeatureType
import uk.co.norralio.route.model.geojson.geometry.Geometry
import uk.co.norralio.route.model.geojson.geometry.GeometryType
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.route.writer.core.SegmentWriter
import uk.co.norralio.trail.core.model.map.Coordinates

/**
 * Writes each track segment as one TRACK_SEGMENT LineString, followed by a TRACK_POINT feature for
 * each of its points that has an elevation or a time.
 */
class TrackWriter(private val gson: Gson) : SegmentWriter<TrackModel> {

    override fun write(model: TrackModel): List<Feature> =
        model.trackSegments.flatMapIndexed { segmentIndex, segment ->
            val line = JsonArray().apply { segment.trackPoints.forEach { add(it.coordinates.toPosition()) } }
            // indexOfSegment is the zero-based position in trackSegments, which lets a reader join
            // point features to their line.
            val segmentFeature = Feature(
                FeatureType.FEATURE,
                FeatureProperties(
                    kind = FeatureKind.TRACK_SEGMENT,
                    indexOfSegment = segmentIndex,
                    style = segment.style?.let { gson.toJsonTree(it).asJsonObject },
                ),
                Geometry(GeometryType.LINE_STRING, line),
            )
            // The index is taken before filtering, so it stays the point's position in the full
            // segment. For points 0 to 4 with only points 1 and 3 timed, the features carry
            // positions 1 and 3.
            val pointFeatures = segment.trackPoints
                .mapIndexedNotNull { index, point ->
                    if (point.elevation != null || point.timeInMs != null) point.toFeature(segmentIndex, index) else null
                }
            // The segment feature comes first, then its points. A segment with no points still
            // yields an empty LineString and no point features.
            listOf(segmentFeature) + pointFeatures
        }

    /**
     * Either time or elevation may be null here; only one of them has to be set for a point to
     * reach this call.
     */
    private fun TrackPoint.toFeature(segmentIndex: Int, index: Int) = Feature(
        FeatureType.FEATURE,
        FeatureProperties(
            kind = FeatureKind.TRACK_POINT,
            time = timeInMs,
            elevation = elevation,
            indexOfSegment = segmentIndex,
            positionInSegment = index,
        ),
        Geometry(GeometryType.POINT, coordinates.toPosition()),
    )

    // GeoJSON positions are written as [longitude, latitude]
    private fun Coordinates.toPosition() = JsonArray().apply {
        // No altitude is added to the position; elevation travels in the point feature's
        // properties instead.
        add(longitude)
        add(latitude)
    }
}
