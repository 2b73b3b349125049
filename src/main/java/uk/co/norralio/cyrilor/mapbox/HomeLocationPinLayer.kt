/*
 * Adds, removes and hit-tests a home-location marker on a Mapbox style. The marker is built from
 * an icon image, a one-point GeoJSON source at the given coordinates and a symbol layer that draws
 * the icon. Whether the layer id exists in the style is the only state kept. Because of this, init
 * and shutdown can be repeated, and separate instances see the same marker.
 */
package uk.co.norralio.cyrilor.mapbox

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import javax.inject.Inject
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.homelocation.model.Coordinates
import uk.co.norralio.cyrilor.map.OsMapView

class HomeLocationPinLayer @Inject constructor() {

  fun init(context: Context, style: Style, coordinates: Coordinates) {
    // Skips when the layer already exists, so a second init does not move the pin to new
    // coordinates.
    if (!isInitialized(style)) {
      // requireNotNull throws if the drawable resource cannot be loaded.
      style.addImage(
        IMAGE, requireNotNull(context.getHomeLocationIcon()))
      style.addSource(GeoJsonSource(SOURCE, coordinates.getHomeLocationFeature()))
      style.addLayer(SymbolLayer(LAYER, SOURCE).withProperties(PropertyFactory.iconImage(IMAGE)))
    }
  }

  fun shutdown(style: Style) {
    if (isInitialized(style)) {
      // The layer goes first because Mapbox refuses to remove a source that a layer still uses.
      style.removeLayer(LAYER)
      style.removeImage(IMAGE)
      style.removeSource(SOURCE)
    }
  }

  private fun isInitialized(style: Style): Boolean {
    return style.getLayer(LAYER) != null
  }

  fun isPinClicked(mapView: OsMapView, point: LatLng): Boolean {
    // Only features drawn by this layer at the screen point count.
    val features = mapView.queryRenderedFeatures(point, LAYER)
    return features.isNotEmpty()
  }

  private fun Context.getHomeLocationIcon() =
    ContextCompat.getDrawable(this, R.drawable.ic_home_location_circle)

  private fun Coordinates.getHomeLocationFeature() =
    Feature.fromGeometry(toPoint())

  /**
   * GeoJSON points take longitude first.
   */
  private fun Coordinates.toPoint() = Point.fromLngLat(longitude, latitude)

  private companion object {
    const val IMAGE = "home-location-image"
    const val SOURCE = "home-location-source"
    const val LAYER = "home-location-layer"
  }
}
