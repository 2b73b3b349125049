package uk.co.norralio.trail.core.reader

import uk.co.norralio.activities.model.activity.TrackSegment
import uk.co.norralio.route.model.geojson.feature.Feature

/**
 * Turns the GeoJSON features of a trail into its track segments.
 */
interface SegmentParser {

    fun parse(segmentFeatures: List<Feature>): MutableList<TrackSegment>
}
