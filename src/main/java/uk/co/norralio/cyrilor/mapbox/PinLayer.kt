/*
 * Keeps a single dropped pin on the map. init registers an icon, an empty GeoJSON source and a
 * symbol layer on the style. Later calls replace the source data with one feature at the pin
 * position, or with an empty collection. The singleton keeps the map view, style and source from
 * the last init, so before init moveTo only records pinPosition and isPinClicked returns false.
 */
package uk.co.norralio.cyrilor.mapbox

import android.content.Context
import android.graphics.BitmapFactory
import com.esri.core.geometry.Point
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import javax.inject.Inject
import javax.inject.Singleton
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.map.OsMapView

/**
 * Manages the dropped pin shown on the map
 */
@Singleton
class PinLayer @Inject constructor() {

  private var mapboxMapView: OsMapView? = null
  /**
   * Non-null exactly while a pin is placed, and isOpen reads it. x holds latitude and y holds
   * longitude, as pointToGeometry shows.
   */
  var pinPosition: Point? = null
    private set
  private var source: GeoJsonSource? = null
  private var style: Style? = null

  fun init(context: Context, style: Style, mapboxMapView: OsMapView) {
    this.mapboxMapView = mapboxMapView
    this.style = style
    addImages(context)
    addSource()
    addLayer()
  }

  private fun addImages(context: Context) {
    val startPinMapbox = BitmapFactory.decodeResource(context.resources, R.drawable.ic_osmap_dropped_pin)
    style?.addImage(LOCATION_IMAGE, startPinMapbox)
  }

  private fun addSource() {
    source = GeoJsonSource(SOURCE, GeoJsonOptions())
    style?.addSource(source!!)
  }

  private fun addLayer() {
    val pinLayer = SymbolLayer(LAYER, SOURCE).withProperties(
      PropertyFactory.iconImage(LOCATION_IMAGE)
    )
    style?.addLayer(pinLayer)
  }


  fun moveTo(center: Point) {
    pinPosition = center
    // The map moves first, then refresh redraws the pin at the new position.
    mapboxMapView?.moveTo(center, false)
    refresh()
  }

  fun moveTo(center: Point, northeast: Point, southwest: Point) {
    pinPosition = center
    mapboxMapView?.moveTo(center, 15.0, true)
    refresh()
  }

  fun clear() {
    pinPosition = null
    // Empties the source but leaves the camera where it is.
    source?.setGeoJson(FeatureCollection.fromFeatures(emptyList<Feature>()))
  }

  val isOpen: Boolean
    get() = pinPosition != null

  fun isPinClicked(point: LatLng): Boolean {
    // A null map view counts as no hit.
    val features = mapboxMapView?.queryRenderedFeatures(point, LAYER) ?: emptyList()
    return features.size > 0
  }

  private fun refresh() {
    // Draws nothing when no pin is set. setGeoJson replaces whatever feature was shown before.
    pinPosition?.let { pinPosition ->
      val feature = Feature.fromGeometry(pointToGeometry(pinPosition))
      source?.setGeoJson(feature)
    }
  }

  /**
   * Esri y becomes GeoJSON longitude and x becomes latitude. For example, x=51.5, y=-0.1 gives
   * fromLngLat(-0.1, 51.5).
   */
  private fun pointToGeometry(pinPosition: Point) =
    com.mapbox.geojson.Point.fromLngLat(pinPosition.y, pinPosition.x)

  companion object {

    const val LAYER = "pin-layer"
    const val SOURCE = "pin-source"
    const val LOCATION_IMAGE = "location"
  }
}
