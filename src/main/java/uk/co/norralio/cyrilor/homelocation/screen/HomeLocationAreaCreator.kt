/*
 * Builds the offline map definition for a home location. A 3.1 km circle around the given point is
 * reduced to its bounding box. That box is paired with a fixed leisure style layer, zoom levels 13
 * to 16 and the screen pixel ratio, all under the key "Home Location".
 */
package uk.co.norralio.cyrilor.homelocation.screen

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfTransformation
import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.model.Layer
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.cyrilor.homelocation.model.Coordinates

class HomeLocationAreaCreator(private val pixelRatio: Float) {

    companion object {
        const val HOME_LOCATION_KEY = "Home Location"
        private const val HOME_LOCATION_MIN_ZOOM = 13.0
        private const val HOME_LOCATION_MAX_ZOOM = 16.0
        private const val RADIUS_IN_KM = 3.1
    }

    fun create(point: Coordinates): MapDefinition {
        val bounds = getHomeLocationBounds(point)

        return MapDefinition(
                HOME_LOCATION_KEY,
                Layer("https://styles.example/YOUR_STYLE_KEY/MapStyles/OSMapStyleLeisure.json", LayerType.LEISURE),
                bounds,
                Zoom(HOME_LOCATION_MIN_ZOOM, HOME_LOCATION_MAX_ZOOM),
                pixelRatio
        )
    }

    private fun getHomeLocationBounds(point: Coordinates): Bounds {
        val area = TurfTransformation.circle(
            Point.fromLngLat(point.longitude, point.latitude), RADIUS_IN_KM, "kilometres"
        )

        val bbox = TurfMeasurement.bbox(area)

        // Turf's bbox array is [west, south, east, north], so this passes north, south, east and
        // west in that order.
        return Bounds(
            bbox[3],
            bbox[1],
            bbox[2],
            bbox[0]
        )
    }
}
