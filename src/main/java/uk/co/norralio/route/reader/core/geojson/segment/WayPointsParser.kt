/*
 * Maps each WAYPOINT feature, in file order, to a waypoint carrying its coordinates, name,
 * description, elevation and time. Features of any other kind are dropped.
 */
package uk.co.norralio.route.reader.core.geojson.segment

import uk.co.norralio.route.model.geojson.feature.Feature
import uk.co.norralio.route.model.geojson.feature.FeatureKind
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.route.reader.core.SegmentParser
import uk.co.norralio.route.reader.core.geojson.CoordinatesParser

/**
 * Turns the WAYPOINT features of a route, in file order, into its waypoints.
 */
class WayPointsParser : SegmentParser<List<WayPointModel>> {

    override fun parse(segmentFeatures: List<Feature>): List<WayPointModel> =
        segmentFeatures
            .filter { it.properties.kind == FeatureKind.WAYPOINT }
            .map { feature ->
                val properties = feature.properties
                // type is not taken from the properties, so it keeps its default of null. The
                // coordinates come from the feature's point geometry.
                WayPointModel(
                    coordinates = CoordinatesParser.parseCoordinates(feature.geometry),
                    name = properties.name,
                    description = properties.description,
                    elevation = properties.elevation,
                    timeInMs = properties.time,
                )
            }
}
