/*
 * Finds the features the Mapbox map has drawn at a geographic point or inside bounds, limited to
 * the given layer ids. When an expression is given, both methods use the filtered query overloads
 * instead of the plain ones.
 */
package pl.solnobex.maps.mapbox.query

import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.expressions.Expression
import pl.solnobex.maps.extensions.BoundsExtensions
import pl.solnobex.maps.model.Bounds
import pl.solnobex.maps.model.MapCoordinates
import pl.solnobex.maps.model.toLatLng

class QueryHelper(
    private val mapBoxMap: MapboxMap
) {

    fun queryFeaturesForPoint(
        coordinates: MapCoordinates,
        layerIds: Array<String>,
        expression: Expression? = null
    ) : List<Feature> {
        // Rendered-feature queries work in screen pixels, so the coordinate is first projected
        // with the map's current camera.
        val screenLocation = mapBoxMap.projection.toScreenLocation(
            coordinates.toLatLng()
        )
        return if (expression == null) {
            mapBoxMap.queryRenderedFeatures(screenLocation, *layerIds)
        } else {
            mapBoxMap.queryRenderedFeatures(screenLocation, expression, *layerIds)
        }
    }

    fun queryFeaturesForBounds(
        bounds: Bounds,
        layerIds: Array<String>,
        expression: Expression? = null
    ): List<Feature> {
        // toRect is an extension declared inside BoundsExtensions, so it can only be called within
        // this with scope.
        val rectangle = with(BoundsExtensions) { bounds.toRect() }
        return if (expression == null) {
            mapBoxMap.queryRenderedFeatures(rectangle, *layerIds)
        } else {
            mapBoxMap.queryRenderedFeatures(rectangle, expression, *layerIds)
        }
    }
}
