// Stand-in for the map SDK's Mapbox map manager (pl.solnobex maps over the Mapbox renderer, not served): drives the stand-in MapView's camera, gestures and style.
package pl.solnobex.maps.mapbox

import com.mapbox.geojson.Feature
import com.mapbox.maps.CameraState
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import pl.solnobex.maps.ZoomLevel
import pl.solnobex.maps.extensions.MapboxExtensions
import pl.solnobex.maps.location.LocationChangeProvider
import pl.solnobex.maps.location.LocationIndicatorStyle
import pl.solnobex.maps.model.Bounds
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.camera.CameraManager
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.mapbox.listener.MapboxListenerManager
import pl.solnobex.maps.mapbox.marker.MarkerManager
import pl.solnobex.maps.model.Camera

/**
 * The map manager of a Mapbox map view whose style has loaded.
 */
class MapBoxMapManager(val mapView: MapView) : MapManager {

    /** The map view this manager drives. */
    val mapContainer: MapView get() = mapView

    override val markerManager = MarkerManager(mapView)

    override val cameraManager = CameraManager(mapView.mapboxMap)

    val listenerManager = MapboxListenerManager(mapView)

    override fun moveCamera(camera: Camera) = cameraManager.moveCamera(camera)

    fun addOnMapIdleListener(listener: (CameraState) -> Unit) {
        listenerManager.mapIdleListeners += listener
    }

    private var moveEndListener: ((CameraState) -> Unit)? = null

    override fun setOnMoveEndListener(listener: () -> Unit) {
        moveEndListener?.let { listenerManager.mapIdleListeners -= it }
        moveEndListener = { _: CameraState -> listener() }.also { listenerManager.mapIdleListeners += it }
    }

    /** The listeners of the user's move gestures on this map (told by the listener manager). */
    val gestureMoveListeners get() = listenerManager.listeners

    fun addGestureMoveListener(listener: GestureMoveListener) {
        gestureMoveListeners += listener
    }

    /** Replaces the move listeners with [listener]. */
    override fun setGestureMoveListener(listener: GestureMoveListener) {
        gestureMoveListeners.clear()
        gestureMoveListeners += listener
    }

    fun removeGestureMoveListener() {
        gestureMoveListeners.clear()
    }

    /** The manager in the roles the screens name it by: the map's controller, camera helper and state. */
    val mapController: MapBoxMapManager get() = this
    val cameraHelper: MapBoxMapManager get() = this
    val mapState: MapBoxMapManager get() = this

    val mapboxMap: MapboxMap get() = mapView.mapboxMap

    /** Where the map looks now. */
    val camera: Camera get() = cameraManager.camera

    fun getCameraState() = mapView.mapboxMap.cameraState

    /** The point at the centre of what the map shows. */
    fun getCenter() = mapView.mapboxMap.cameraState.center

    /** The area the map shows. */
    fun visibleBounds(): Bounds = MapboxExtensions.visibleBounds(mapView.mapboxMap)

    val bounds: Bounds get() = visibleBounds()

    override fun getMapBounds(): Bounds = visibleBounds()

    override fun getCameraPosition() = ZoomLevel(mapView.mapboxMap.cameraState.zoom)

    /** The zoom the user's location is shown at (the camera's). */
    fun userLocation() = getCameraPosition()

    /** How the user's location shows on the map (its look and how it follows fixes), null while it does not. */
    var locationUi: Pair<LocationIndicatorStyle, LocationChangeProvider>? = null
        private set

    fun setLocationUiVisible(style: LocationIndicatorStyle, provider: LocationChangeProvider) {
        locationUi = style to provider
    }

    override fun showMyLocation(style: LocationIndicatorStyle, provider: LocationChangeProvider) = setLocationUiVisible(style, provider)

    fun showUserLocation(style: LocationIndicatorStyle, provider: LocationChangeProvider) = setLocationUiVisible(style, provider)

    fun showLocation(style: LocationIndicatorStyle, provider: LocationChangeProvider) = setLocationUiVisible(style, provider)

    fun locateMe(locationConfiguration: LocationIndicatorStyle, locationChangeProvider: LocationChangeProvider) =
        setLocationUiVisible(locationConfiguration, locationChangeProvider)

    private var tapListener: OnMapClickListener? = null

    /** Taps of the map; a tap on a drawn feature goes to the feature listener instead (the stand-in draws none). */
    override fun setOnMapTapListener(listener: () -> Unit) {
        tapListener?.let(mapView.gestures::removeOnMapClickListener)
        tapListener = OnMapClickListener { listener(); false }.also(mapView.gestures::addOnMapClickListener)
    }

    fun setOnMapClickListener(listener: () -> Unit) = setOnMapTapListener(listener)

    /** The stand-in renders no features, so no feature is ever clicked. */
    @Suppress("UNUSED_PARAMETER")
    fun setOnFeatureClickListener(listener: () -> Unit) = Unit

    /** The stand-in renders no symbols or lines (its markers are annotations), so none is ever tapped. */
    override fun setSymbolClickListener(listener: (ScreenCoordinate) -> Unit) = Unit

    override fun setLineClickListener(listener: (ScreenCoordinate) -> Unit) = Unit

    /** The stand-in renders no features: none stands at any point. */
    override fun setQueriedFeatures(x: Float, y: Float, layerIds: List<String>, onFeatures: (List<Feature>) -> Unit) =
        onFeatures(emptyList())

    /** The manager is made for a map whose style has loaded: [listener] runs at once, with that style. */
    fun addOnStyleLoadedListener(listener: () -> Unit) = mapView.mapboxMap.getStyle { listener() }

    fun addOnMapLoadedListener(listener: () -> Unit) = addOnStyleLoadedListener(listener)

    /** Runs [listener] as the user starts moving the map. */
    fun setOnCameraMoveStartedListener(listener: () -> Unit) = mapView.addOnMoveListener { listener() }
}
