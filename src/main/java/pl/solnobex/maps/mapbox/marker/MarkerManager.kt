package pl.solnobex.maps.mapbox.marker

import androidx.core.content.ContextCompat
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import pl.solnobex.maps.extensions.toBitmap
import pl.solnobex.maps.marker.BitmapMarkerIcon
import pl.solnobex.maps.marker.DrawableMarkerIcon
import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.marker.MarkerStyle
import pl.solnobex.maps.marker.ViewMarkerIcon

/**
 * Draws markers as point annotations on one layer of the map. The map's style must be loaded
 * before the first marker is added.
 */
class MarkerManager(private val mapView: MapView) {

    private val annotationManager by lazy { mapView.annotations.createPointAnnotationManager() }
    private val annotations = LinkedHashMap<Marker, PointAnnotation>()

    /**
     * The id of the layer the markers are drawn on.
     */
    val layerId: String get() = annotationManager.layerId

    /**
     * Adding a marker that is already on the map draws it once.
     */
    fun addMarker(marker: Marker) {
        addStyleImage(marker.style)
        removeMarker(marker)
        annotations[marker] = annotationManager.create(
            PointAnnotationOptions()
                .withPoint(Point.fromLngLat(marker.coordinates.longitude, marker.coordinates.latitude))
                .withIconImage(marker.style.name)
                .withIconSize(marker.style.iconSize.toDouble())
        )
    }

    /**
     * A marker that is not on the map is ignored.
     */
    fun removeMarker(marker: Marker) {
        annotations.remove(marker)?.let(annotationManager::delete)
    }

    /**
     * Each style's image is registered on the map style once, under the style's name.
     */
    private fun addStyleImage(style: MarkerStyle) {
        val mapStyle = checkNotNull(mapView.mapboxMap.style) { "markers need a loaded style" }
        if (mapStyle.hasStyleImage(style.name)) return
        val bitmap = when (val icon = style.icon) {
            is DrawableMarkerIcon -> ContextCompat.getDrawable(mapView.context, icon.drawableRes)?.toBitmap()
            is BitmapMarkerIcon -> icon.bitmap
            is ViewMarkerIcon -> icon.view.toBitmap()
        }
        bitmap?.let { mapStyle.addImage(style.name, it) }
    }
}
