package uk.co.norralio.route.reader.core

import uk.co.norralio.route.model.geojson.feature.Feature

/**
 * T is the segment type; one call turns one segment's features into one T.
 */
interface SegmentParser<T> {

    /**
     * A method to parse a set of geojson features in to a specific subclass of a route segment
     *
     * @param segmentFeatures the list of features for the segment
     *
     * @return The route segment parsed from the geojson features
     */
    fun parse(segmentFeatures: List<Feature>): T
}
