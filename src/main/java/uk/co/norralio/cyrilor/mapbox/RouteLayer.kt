/*
 * Draws one route as a line with start and end circle markers on a Mapbox map. init creates one
 * GeoJSON source for the line and one for the markers, plus a layer on each; the circle layer is
 * added last, so the markers draw over the line. drawRoute copies GPX points into the two
 * coordinate lists and pushes them to the sources through refreshLine and refreshPoints. clear
 * empties both lists, and setStyle restyles the line. The sources stay null until init, so drawing
 * before it updates the lists but sends nothing to the map.
 */
package uk.co.norralio.cyrilor.mapbox

import android.content.Context
import android.graphics.Color

import androidx.core.content.res.ResourcesCompat

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.color
import com.mapbox.mapboxsdk.style.expressions.Expression.match
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleStrokeColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleStrokeWidth
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

import javax.inject.Inject
import javax.inject.Singleton

import uk.co.norralio.cyrilor.R
import uk.co.norralio.routesync.model.GPXPoint

@Singleton
class RouteLayer @Inject constructor() {
    private lateinit var style: Style
    private lateinit var mapboxMap: MapboxMap

    private var lineSource: GeoJsonSource? = null
    private var pointSource: GeoJsonSource? = null

    /**
     * lateinit, so setStyle before init throws.
     */
    private lateinit var lineLayer: Layer

    private val routeCoordinates = mutableListOf<Point>()
    /**
     * Holds at most two points: the start and, for routes of two or more points, the end.
     */
    private val pointCoordinates = mutableListOf<Point>()

    fun init(context: Context, style: Style, mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        this.style = style
        addLineSource()
        addPointSource()
        addLineLayer()
        addPointLayer(context)
    }

    private fun addLineSource() {
        lineSource = GeoJsonSource(ROUTE_LINE_SOURCE)
        style.addSource(lineSource!!)
    }

    private fun addPointSource() {
        pointSource = GeoJsonSource(ROUTE_POINT_SOURCE)
        style.addSource(pointSource!!)
    }

    private fun addLineLayer() {
        lineLayer = LineLayer(ROUTE_LAYER, ROUTE_LINE_SOURCE)
            .withProperties(
                lineCap(Property.LINE_CAP_ROUND),
                lineJoin(Property.LINE_JOIN_ROUND),
                lineOpacity(DEFAULT_OPACITY),
                lineWidth(DEFAULT_WIDTH),
                lineColor(Color.parseColor(DEFAULT_COLOR))
            )
        style.addLayer(lineLayer)
    }

    /**
     * Every marker shares one radius and stroke; only the fill differs, chosen per feature from
     * the values that refreshPoints sets.
     */
    private fun addPointLayer(context: Context) {
        val routeMarkerStroke =
            ResourcesCompat.getColor(context.resources, R.color.routes_route_marker_stroke, null)
        val routeMarkerStartFill =
            ResourcesCompat.getColor(context.resources, R.color.routes_route_marker_start_fill, null)
        val routeMarkerEndFill =
            ResourcesCompat.getColor(context.resources, R.color.routes_route_marker_end_fill, null)

        // Start and end markers are filled by their "point" property, black otherwise
        val point = CircleLayer(ROUTE_POINT_LAYER, ROUTE_POINT_SOURCE)
            .withProperties(
                circleRadius(START_CIRCLE_RADIUS),
                circleColor(
                    match(
                        Expression.get(PROPERTY_POINT),
                        Expression.rgb(0, 0, 0),
                        Expression.stop(START_ICON, color(routeMarkerStartFill)),
                        Expression.stop(END_ICON, color(routeMarkerEndFill))
                    )
                ),
                circleStrokeWidth(START_CIRCLE_STROKE_WIDTH),
                circleStrokeColor(routeMarkerStroke)
            )
        style.addLayer(point)
    }

    /**
     * Every GPX point goes into the line, but only the ends become markers: e.g. 3 points give a
     * start at the first and an end at the last, 1 point gives only a start, and an empty list
     * gives none.
     */
    fun drawRoute(points: List<GPXPoint>) {
        routeCoordinates.clear()
        points.forEach {
            val point = Point.fromLngLat(it.longitude, it.latitude)
            routeCoordinates.add(point)
        }

        pointCoordinates.clear()
        if (points.size > 0) {
            pointCoordinates.add(Point.fromLngLat(points.first().longitude, points.first().latitude))
        }
        if (points.size > 1) {
            pointCoordinates.add(Point.fromLngLat(points.last().longitude, points.last().latitude))
        }

        refreshLine()
        refreshPoints()
    }

    /**
     * Always sends a single LineString feature, even when routeCoordinates is empty after clear.
     */
    private fun refreshLine() {
        val lineString = LineString.fromLngLats(routeCoordinates)
        val featureCollection =
            FeatureCollection.fromFeatures(arrayOf(Feature.fromGeometry(lineString)))
        lineSource?.setGeoJson(featureCollection)
    }

    /**
     * Tags the first point START_ICON and, if there is a second, the last END_ICON, matching the
     * stops in addPointLayer's match expression.
     */
    private fun refreshPoints() {
        val features = mutableListOf<Feature>()
        if (pointCoordinates.size > 0) {
            val feature = Feature.fromGeometry(pointCoordinates.first())
            feature.properties()?.addProperty(PROPERTY_POINT, START_ICON)
            features.add(feature)
        }
        if (pointCoordinates.size > 1) {
            val feature = Feature.fromGeometry(pointCoordinates.last())
            feature.properties()?.addProperty(PROPERTY_POINT, END_ICON)
            features.add(feature)
        }
        pointSource?.setGeoJson(FeatureCollection.fromFeatures(features))
    }

    /**
     * Pushes empty data so the line and markers disappear, while the sources and layers stay in
     * place for the next drawRoute.
     */
    fun clear() {
        routeCoordinates.clear()
        pointCoordinates.clear()
        refreshLine()
        refreshPoints()
    }

    /**
     * Changes only the line layer's paint at runtime; the colour is passed as a string here, while
     * the default is parsed to an int at init.
     */
    fun setStyle(opacity: Float, width: Float, colorHex: String) {
        lineLayer.setProperties(
            lineOpacity(opacity),
            lineWidth(width),
            lineColor(colorHex)
        )
    }

    companion object {
        const val ROUTE_LINE_SOURCE = "route-line-source"
        const val ROUTE_POINT_SOURCE = "route-point-source"
        const val ROUTE_LAYER = "route-layer"
        const val ROUTE_POINT_LAYER = "route-point-layer"
        const val PROPERTY_POINT = "point"

        const val END_ICON = "end"
        const val START_ICON = "start"
        /**
         * These defaults apply from init until setStyle overrides them.
         */
        const val DEFAULT_COLOR = "#D40058"
        const val DEFAULT_WIDTH = 5f
        const val DEFAULT_OPACITY = 1f

        const val START_CIRCLE_STROKE_WIDTH = 4f
        const val START_CIRCLE_RADIUS = 10f
    }
}
