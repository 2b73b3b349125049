/*
 * Turns each route waypoint into one GeoJSON Feature of kind WAYPOINT with a Point geometry. The
 * list order is kept, so n waypoints give n features and an empty list gives none.
 */
package uk.co.norralio.route.writer.core.geojson.segment

import com.google.gson.JsonArray
import uk.co.norralio.route.model.geojson.feature.Feature
import uk.co.norralio.route.model.geojson.feature.FeatureKind
import uk.co.norralio.route.model.geojson.feature.FeatureProperties
import uk.co.norralio.route.model.geojson.feature.FeatureType
import uk.co.norralio.route.model.geojson.geometry.Geometry
import uk.co.norralio.route.model.geojson.geometry.GeometryType
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.route.writer.core.SegmentWriter

/**
 * Writes each waypoint, in order, as one WAYPOINT Point feature.
 */
class WayPointsWriter : SegmentWriter<List<WayPointModel>> {

    /**
     * Name, time, description and elevation are passed straight into the properties without
     * defaults. The geometry holds only the horizontal position.
     */
    override fun write(model: List<WayPointModel>): List<Feature> =
        model.map { wayPoint ->
            Feature(
                FeatureType.FEATURE,
                FeatureProperties(
                    kind = FeatureKind.WAYPOINT,
                    name = wayPoint.name,
                    time = wayPoint.timeInMs,
                    description = wayPoint.description,
                    elevation = wayPoint.elevation,
                ),
                Geometry(
                    GeometryType.POINT,
                    JsonArray().apply {
                        // GeoJSON positions put longitude before latitude. A waypoint at latitude
                        // 51.5, longitude -0.1 becomes [-0.1, 51.5], so swapping these two lines
                        // would misplace every point.
                        add(wayPoint.coordinates.longitude)
                        add(wayPoint.coordinates.latitude)
                    },
                ),
            )
        }
}
