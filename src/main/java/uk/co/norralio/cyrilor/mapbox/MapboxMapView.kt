package uk.co.norralio.cyrilor.mapbox

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import com.esri.core.geometry.Envelope
import com.esri.core.geometry.Point
import com.esri.core.geometry.Polygon
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.geometry.VisibleRegion
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.math.sqrt
import timber.log.Timber
import uk.co.norralio.ext.round
import uk.co.norralio.cyrilor.CyriLorApplication
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader
import uk.co.norralio.cyrilor.homelocation.model.Coordinates
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository
import uk.co.norralio.cyrilor.map.OsMapView
import uk.co.norralio.cyrilor.map.api.MapStyleApi
import uk.co.norralio.cyrilor.map.camera.CameraManager
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository
import uk.co.norralio.cyrilor.mapbox.data.IllegalTransformException
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService
import uk.co.norralio.cyrilor.mapbox.rx.MapboxBoundingBoxStream
import uk.co.norralio.cyrilor.mapbox.rx.MapboxDiscoveredRoutesClickedStream
import uk.co.norralio.cyrilor.mapbox.rx.MapboxPinClickedStream
import uk.co.norralio.cyrilor.mapbox.style.OsStyle
import uk.co.norralio.cyrilor.network.NetworkService
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader
import uk.co.norralio.cyrilor.util.DimensUtil
import uk.co.norralio.routesync.model.BoundingBox
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata

class MapboxMapView : MapView, OsMapView {
    companion object {
        /**
         * Ease duration in milliseconds.
         */
        private const val EASY_CAMERA_DURATION = 1000
        /**
         * Box that limits where the camera target may go (applied in init).
         */
        private val GB_BOUNDS = LatLngBounds.Builder()
            .include(LatLng(61.464083, -7.555904))
            .include(LatLng(49.766133, 3.633984))
            .build()
    }

    @Inject
    lateinit var routeDiscoveryLayer: RouteDiscoveryLayer

    @Inject
    lateinit var routeLayer: RouteLayer

    @Inject
    lateinit var pinLayer: PinLayer

    @Inject
    lateinit var homeLocationPinLayer: HomeLocationPinLayer

    @Inject
    lateinit var activeStyle: OsStyle

    @Inject
    lateinit var networkService: NetworkService

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var cameraManager: CameraManager

    @Inject
    lateinit var boundsRepository: BoundsRepository

    @Inject
    lateinit var homeLocationLoader: HomeLocationLoader

    @Inject
    lateinit var smartMapsLoader: SmartMapsLoader

    @Inject
    lateinit var projectionService: ProjectionService

    @Inject
    lateinit var mapStyleRepository: MapStyleRepository

    private val boundingBoxStream: MapboxBoundingBoxStream
    private val discoveredRoutesClickedStream: MapboxDiscoveredRoutesClickedStream
    private val pinClickedStream: MapboxPinClickedStream

    private lateinit var mapboxMap: MapboxMap
    private var mapListener: OsMapView.MapListener? = null
    private var onSwipeListener: OsMapView.OnSwipeListener? = null
    private var onScaleListener: OsMapView.OnScaleListener? = null
    private var onCameraPositionListener: OsMapView.OnCameraPositionListener? = null
    private var onMapClickListener: OsMapView.OnMapClickListener? = null
    private var onMapLongClickListener: OsMapView.OnMapLongClickListener? = null
    private var onLocationClickListener: OsMapView.OnLocationClickListener? = null
    private var onMapInitializedListener: (() -> Unit)? = null
    /**
     * Starts at 0.0, so the first computed diff is always applied unless it is exactly 0.0.
     */
    private var lastBearingDiff = 0.0
    private var locationComponent: LocationComponent? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Injection must run before the streams below are built, because they take the injected
        // layers.
        CyriLorApplication.getInstance(getContext()).appComponent.inject(this)
        boundingBoxStream = MapboxBoundingBoxStream(this)
        discoveredRoutesClickedStream = MapboxDiscoveredRoutesClickedStream(routeDiscoveryLayer)
        pinClickedStream = MapboxPinClickedStream(pinLayer)
    }

    /**
     * Returns the extent this map view is displaying. Guaranteed to be non null. The extents are defined by the geographic bounds of
     * the map view, obtained from the [VisibleRegion] and the [com.esri.core.geometry.Envelope]
     */
    override val extent: Polygon
        get() {
            // x is longitude and y is latitude. Reading mapboxMap throws until the map is ready.
            return Polygon().apply {
                val projection = mapboxMap.projection
                with(projection.visibleRegion) {
                    this@apply.addEnvelope(Envelope(
                        nearLeft.longitude,
                        nearLeft.latitude,
                        farRight.longitude,
                        farRight.latitude,
                    ), false)
                }
            }
        }

    override fun initializeStyle(osStyle: OsStyle) {
        activeStyle = osStyle

        // The three leisure ids load their style from mapStyleRepository. Every other style gets
        // its online URL or its bundled assets through getStyleUri.
        getMapAsync() { map ->
            val styleUri = when (activeStyle.id) {
                "leisure" -> mapStyleRepository.getStyleUri(MapStyleApi.MapStyle.AUTO)
                "leisure_25k" -> mapStyleRepository.getStyleUri(MapStyleApi.MapStyle.EXPLORER)
                "leisure_50k" -> mapStyleRepository.getStyleUri(MapStyleApi.MapStyle.LANDRANGER)
                else -> getStyleUri(activeStyle)
            }
            // mapboxMap is assigned only after the style has loaded. Before then, every member
            // that reads it throws UninitializedPropertyAccessException unless it checks
            // isInitialized first.
            map.setStyle(Style.Builder().fromUri(styleUri)) { style ->
                mapboxMap = map

                init(mapboxMap, style)
                onMapInitializedListener?.invoke()
            }
        }
    }

    internal fun init(mapboxMap: MapboxMap, style: Style) {
        mapboxMap.run {
            isDebugActive = false
            // Keeps the camera target inside GB_BOUNDS.
            setLatLngBoundsForCameraTarget(GB_BOUNDS)
            setMaxZoomPreference(activeStyle.maxZoom)
            setMinZoomPreference(activeStyle.minZoom)
            uiSettings.run {
                isRotateGesturesEnabled = false
                isCompassEnabled = false
                isLogoEnabled = activeStyle.logoEnabled
                isAttributionEnabled = activeStyle.attributionEnabled
                isTiltGesturesEnabled = false
            }
        }

        updateBearing()
        updateBearingIfNeeded()
        setupRouteLayer(style)
        setupDiscoveryLayer(style)
        setupPinLayer(style)
        setupListeners()

        mapListener?.onMapReady()
        setupCamera()
    }

    private fun setupCamera() {
        cameraManager.let { cameraManager ->
            val location = cameraManager.get()
            val point = location.point
            val zoom = cameraManager.get().zoom

            // Nothing moves when no point has been saved, so the map keeps its default camera.
            point?.let {
                moveTo(it, zoom.toDouble(), false)
            }

            // Added after the restore. From here on, every camera movement saves the position and
            // notifies onCameraPositionListener.
            mapboxMap.addOnCameraMoveListener { saveCameraPos() }
        }
    }

    private fun saveCameraPos() {
        // Stored as Point(latitude, longitude), the order that moveTo and setupCamera expect when
        // the point is read back.
        cameraManager.save(Point(mapboxMap.cameraPosition.target.latitude, mapboxMap.cameraPosition.target.longitude), getCurrentZoom().toFloat())
        onCameraPositionListener?.onCameraPosition(mapboxMap.cameraPosition)
        Timber.d("ZOOM %f", getCurrentZoom().toFloat())
    }

    private fun updateBearing() {
        val position = CameraPosition.Builder()
            .target(mapboxMap.cameraPosition.target)
            .zoom(mapboxMap.cameraPosition.zoom)
            .tilt(mapboxMap.cameraPosition.tilt)
            .bearing(mapboxMap.cameraPosition.bearing)
            .build()
        mapboxMap.cameraPosition = position
    }

    override fun setOnCameraNewPositionListener(listener: OsMapView.OnCameraPositionListener) {
        onCameraPositionListener = listener
    }

    /**
     * Wraps the given callback in an [OsMapView.OnCameraPositionListener].
     */
    override fun setOnCameraNewPosition(newPositionCallback: (cameraPosition: CameraPosition) -> Unit) {

        onCameraPositionListener = OsMapView.OnCameraPositionListener { position ->
            newPositionCallback(position)
        }
    }

    /**
     * Returns the visible region of the map view.
     */
    override fun getVisibleRegion(): VisibleRegion {
        return mapboxMap.projection.visibleRegion
    }

    /**
     * Returns the style of the map, or null if it is not loaded yet
     */
    override fun getStyle(): Style? {
        return mapboxMap.style
    }

    /**
     * Returns the ID of the current map style
     */
    override fun getActiveStyleId(): String {
        return activeStyle.id
    }

    /**
     * Shows the home location pin at the given coordinates
     *
     * @param coordinates The coordinates for where the pin should be shown
     */
    override fun showHomeLocationPin(coordinates: Coordinates) {
        mapboxMap.style?.let {
            homeLocationPinLayer.init(context, it, coordinates)
        }
    }

    /**
     * Hides the home location pin icon layer
     */
    override fun hideHomeLocationPin() {
        mapboxMap.style?.let {
            homeLocationPinLayer.shutdown(it)
        }
    }

    /**
     * Update the bearing of the map for the leisure styles, based on the rotation angle
     * at the centre of the visible extent.
     */
    private fun updateBearingIfNeeded() {
        // The style check comes first. The moveTo overload with savePosition calls this without
        // checking initialisation itself, so the guard below is what stops it from reading an
        // unset map.
        if (!shouldUpdateBearing(activeStyle.id)) {
            return
        }

        // Skip until the map has been initialised
        if (!::mapboxMap.isInitialized) {
            return
        }

        val mapCenter = extent.let { envelope ->
            Envelope().let {
                envelope.queryEnvelope(it)
                it.center
            }
        }
        val angle = rotationAngleForMercatorMapForCoordinate(mapCenter).round(2)
        // The camera bearing is 360 minus the angle, so 1.26 gives 358.74. Comparing with the
        // previous diff skips rewriting the camera when the rounded angle has not changed.
        val diff = 360.0 - angle
        
        if (lastBearingDiff == diff) {
            return
        }

        lastBearingDiff = diff

        mapboxMap.cameraPosition.let {
            val cameraPosition = CameraPosition.Builder(it).bearing(lastBearingDiff).build()
            mapboxMap.cameraPosition = cameraPosition
        }
    }

    /**
     * Whether the bearing should be corrected for the given style
     */
    private fun shouldUpdateBearing(layerId: String): Boolean {
        return when (layerId) {
            "leisure" -> true
            "leisure_25k" -> true
            "leisure_50k" -> true
            else -> false
        }
    }

    /**
     * Get the angle of rotation for a BNG point
     */
    private fun rotationAngleForMercatorMapForCoordinate(p: Point): Double {
        // The transform's result is ignored and the projected point is read back from pts
        // afterwards, so this code relies on the call writing the grid coordinates into the array.
        // pts holds longitude then latitude, because extent builds its envelope with longitude as
        // x.
        val pts = arrayOf(p.x, p.y).toDoubleArray()
        val projectedPoint: Point = try {
            // WGS84 to British National Grid
            projectionService.transform(4326, 27700, pts).let {
                Point(pts[0], pts[1])
            }
        } catch (e: IllegalTransformException) {
            Timber.e(e, "unable to convert BNG point")
            return 0.0
        }

        val gradC = 1.32952129E-6
        val interceptC = 3.11308606
        val interceptB = -0.00151
        val crossing = 700000.0
        val centralMeridian = 300000.0

        // Algebraically c = b * (crossing - x) - a. Example at x = 300000, y = 500000: a ≈ 3.7778,
        // b ≈ 1.2588E-5, so c ≈ 5.0351 - 3.7778 ≈ 1.2573.
        val a = (gradC * projectedPoint.y) + interceptC
        val b = (a + interceptB) / centralMeridian
        val c = -1 * ((projectedPoint.x * b) + (a - b * crossing))

        // A negative angle has 360 added, so -1.5 becomes 358.5. A value below -360 would stay
        // negative.
        val value = if (c < 0) 360 + c else c
        return value
    }

    /**
     * Set the listener for changes in the routeDiscoveryLayer
     */
    private fun setupDiscoveryLayer(style: Style) {
        routeDiscoveryLayer.init(context, style, this)
    }

    /**
     * Setup the route drawn by the routeLayer.
     */
    private fun setupRouteLayer(style: Style) {
        routeLayer.init(context, style, mapboxMap)
    }

    /**
     * Setup the layer that displays the pins.
     */
    private fun setupPinLayer(style: Style) {
        pinLayer.init(context, style, this)
    }

    private fun setupListeners() {
        mapboxMap.addOnMoveListener(boundingBoxStream.listener)
        mapboxMap.addOnMoveListener(object : MapboxMap.OnMoveListener {
            override fun onMoveBegin(detector: MoveGestureDetector) {
                updateBearingIfNeeded()
            }

            override fun onMove(detector: MoveGestureDetector) {
                val swipeSize = calculateSwipeSize(detector)
                onSwipeListener?.onSwipe(swipeSize)
            }

            override fun onMoveEnd(detector: MoveGestureDetector) {
            }
        })
        mapboxMap.addOnMapClickListener(MapboxMap.OnMapClickListener {
            discoveredRoutesClickedStream.onMapClicked(it)
            pinClickedStream.onMapClicked(it)
            // Reports x = longitude, y = latitude.
            onMapClickListener?.onMapClicked(Point(it.longitude, it.latitude))
            // Returning false lets other click listeners handle the event
            false
        })
        mapboxMap.addOnMapLongClickListener(MapboxMap.OnMapLongClickListener {
            // Reports x = latitude, y = longitude, the order that moveTo uses. Returning false
            // leaves the event to other long-click listeners.
            onMapLongClickListener?.onMapLongClicked(Point(it.latitude, it.longitude))
            false
        })
        mapboxMap.addOnScaleListener(object : MapboxMap.OnScaleListener {
            // This initial value is read when the listener is created. onScaleBegin replaces it
            // for each gesture, so onScaleEnd reports the zoom change over a single pinch.
            var startZoom: Double = getCurrentZoom()

            override fun onScaleBegin(detector: StandardScaleGestureDetector) {
                startZoom = getCurrentZoom()
            }

            override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                val endZoom = getCurrentZoom()
                onScaleListener?.onScaleEnd(startZoom, endZoom)
                Timber.d("startZoom: $startZoom,  endZoom: $endZoom")
            }

            override fun onScale(detector: StandardScaleGestureDetector) {
            }
        })
    }

    /**
     * Gets the center longitude of the map view
     */
    private val longitude: Double
        get() {
        return mapboxMap.cameraPosition.target.longitude
    }

    private val latitude: Double
        get() {
            return mapboxMap.cameraPosition.target.latitude
        }

    /**
     * Is the location tracking enabled/active or not
     *
     * @return the active location state
     */
    override val isTracking: Boolean
        get() {
        // False when no component exists or when it is not activated.
        locationComponent?.run {
            if (isLocationComponentActivated) {
                return cameraMode == CameraMode.TRACKING
            }
        }
        return false
    }

    /**
     * Sets whether the map should follow the users location based on the indicated parameter
     *
     * @param tracking TRUE if following the user is required and FALSE if not
     */
    override fun setTracking(tracking: Boolean) {
        // Does nothing when the component is missing or not activated.
        locationComponent?.run {
            if (!isLocationComponentActivated)
                return
        }

        locationComponent?.run {
            cameraMode = if (tracking) CameraMode.TRACKING else CameraMode.NONE
        }
    }

    /**
     * Shows the location component with current location and location tracking configured
     * @param highContrast whether to use the high contrast location icon
     */
    override fun showLocationComponent(highContrast: Boolean) {
        // The component is fetched and activated only once. Activation needs a loaded style, and
        // enabling is skipped while the component is not activated.
        if (locationComponent == null) {
            setupLocationComponent(highContrast)
        }

        locationComponent?.run {
            if (!isLocationComponentActivated)
                return
        }

        locationComponent?.run {
            cameraMode = CameraMode.TRACKING
            isLocationComponentEnabled = true
        }
    }

    private fun setupLocationComponent(highContrast: Boolean) {
        val locationComponentOptions = LocationComponentOptions.builder(context)
            .foregroundDrawable(R.drawable.ic_transparent)
            .backgroundDrawable(R.drawable.ic_transparent)
            .bearingDrawable(
                if (highContrast) {
                    R.drawable.ic_osmap_mylocation_leisure
                } else {
                    R.drawable.ic_osmap_mylocation_zoom
                })
            .accuracyAlpha(0.0f)
            .minZoomIconScale(1.0f)
            .maxZoomIconScale(1.0f)
            .build()

        locationComponent = mapboxMap.locationComponent
        locationComponent?.run {
            val mapboxStyle = mapboxMap.style
            mapboxStyle?.run {
                activateLocationComponent(
                    LocationComponentActivationOptions.builder(
                        context,
                        mapboxStyle
                    )
                        .locationComponentOptions(locationComponentOptions)
                        .build()
                )
                // Tracking starts off; showLocationComponent switches it on.
                cameraMode = CameraMode.NONE
                renderMode = RenderMode.COMPASS
            }
        }
    }

    /**
     * Hides the location component and sets tracking to none
     */
    override fun hideLocationComponent() {
        locationComponent?.run {
            isLocationComponentEnabled = false
            cameraMode = CameraMode.NONE
        }
    }

    /**
     * Centres the map on the given point and sets the zoom but only if initialized.
     * Animation is not run
     *
     * @param point the point around which the map view should move
     * @param zoom the zoom level the map will zoom to
     * @param animate whether or not to animate the movement
     */
    override fun moveTo(point: Point, zoom: Double, animate: Boolean) {
        if (::mapboxMap.isInitialized) {
            mapboxMap.cameraPosition = CameraPosition.Builder()
                .target(LatLng(point.x, point.y))
                .zoom(zoom)
                .bearing(activeStyle.getBearing(longitude, latitude))
                .build()
            updateBearingIfNeeded()
        }
    }

    /**
     * Centres the map on the given point.
     *
     * @see moveTo(center: Point, zoom: Double, animate: Boolean)
     */
    override fun moveTo(point: Point, zoom: Double, animate: Boolean, savePosition: Boolean) {
        if (savePosition) {
            cameraManager.save(point, zoom.toFloat())
        }

        moveTo(point, zoom, animate)

        updateBearingIfNeeded()
    }

    /**
     * Sets the center of the map view
     *
     * @param center the point around which the map view should move
     * @param animate whether or not to animate the movement
     */
    override fun moveTo(center: Point, animate: Boolean) {
        if (animate) {
            easyCameraMove(center)
        } else {
            cameraMove(center)
        }
    }

    /**
     * Are we within the locations supported bounds or not
     *
     * @param location the location to check
     * @return true if the location is out of bounds
     */
    private fun isOutOfBounds(location: Location): Boolean {
        return !boundsRepository.isInBounds(location.latitude, location.longitude)
    }

    /**
     * Moves the camera from the current center to the given point
     *
     * @param center the point at which to set the center of the map view
     */
    private fun easyCameraMove(center: Point) {
        mapboxMap.easeCamera(CameraUpdateFactory.newLatLng(LatLng(center.x, center.y)), EASY_CAMERA_DURATION)
    }

    private fun cameraMove(center: Point) {
        mapboxMap.cameraPosition = CameraPosition.Builder()
            .target(LatLng(center.x, center.y))
            .bearing(activeStyle.getBearing(longitude, latitude))
            .build()
    }

    /**
     * Eases the camera to fit the bounds given by the two corners.
     *
     * @param northeast the north east corner of the bounds
     * @param southwest the south west corner of the bounds
     * @param paddingTop the top padding in pixels
     * @param paddingBottom the bottom padding in pixels
     */
    override fun moveTo(northeast: Point, southwest: Point, paddingTop: Int, paddingBottom: Int) {
        mapboxMap.easeCamera(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder()
                    .include(LatLng(northeast.y, northeast.x))
                    .include(LatLng(southwest.y, southwest.x))
                    .build(),
                DimensUtil.getDimenInPixels(resources, R.dimen.discovered_route_margin_side),
                paddingTop,
                DimensUtil.getDimenInPixels(resources, R.dimen.discovered_route_margin_side),
                paddingBottom,
            ),
            EASY_CAMERA_DURATION)
    }

    override fun moveToRoute(northeast: Point, southwest: Point, center: Point) {
        val routeBounds = CameraUpdateFactory.newLatLngBounds(
            LatLngBounds.Builder()
                .include(LatLng(northeast.y, northeast.x))
                .include(LatLng(southwest.y, southwest.x))
                .build(),
            DimensUtil.getDimenInPixels(resources, R.dimen.discovered_route_margin_side),
            DimensUtil.getDimenInPixels(resources, R.dimen.discovered_route_margin_top),
            DimensUtil.getDimenInPixels(resources, R.dimen.discovered_route_margin_side),
            DimensUtil.getDimenInPixels(resources, R.dimen.discovered_route_margin_bottom_max),
        )

        // No move happens when no camera position can be computed for these bounds.
        routeBounds.getCameraPosition(mapboxMap)?.let { newPosition ->
            val point = Point(center.y, center.x)
            val zoom = newPosition.zoom
            moveTo(point, zoom, true)
        }
    }

    /**
     * Get the current zoom level of the camera.
     */
    override fun getCurrentZoom(): Double {
        return mapboxMap.cameraPosition.zoom
    }

    /**
     * Returns the maximum zoom level the MapOptions will allow the MapView to reach.
     */
    override fun getMaxZoom(): Double {
        return mapboxMap.maxZoomLevel
    }

    /**
     * Returns the minimum zoom level the MapOptions will allow the MapView to reach.
     */
    override fun getMinZoom(): Double {
        return mapboxMap.minZoomLevel
    }

    /**
     * Returns all the features rendered from the provided layers at the specified geographic location.
     */
    override fun queryRenderedFeatures(point: LatLng, vararg layerIds: String?): List<Feature> {
        // Converts the point to screen pixels first, so only features drawn on screen at that spot
        // are found.
        val pointF = mapboxMap.projection.toScreenLocation(point)
        return mapboxMap.queryRenderedFeatures(pointF, *layerIds)
    }

    /**
     * Stream of bounds changed values.
     *
     * @return observable that provides bounding box values
     */
    override val boundingBoxChanges: Observable<BoundingBox>
        get() = boundingBoxStream.stream

    /**
     * Stream of discoveredRouteClicked values.
     *
     * @return stream of [RouteMetadata] objects clicked.
     */
    override val discoveredRoutesClickStream: Observable<List<RouteMetadata>>
        get() = discoveredRoutesClickedStream.stream

    override fun getPinClickedStream(): Observable<Boolean> = pinClickedStream.stream

    /**
     * Return the current cameraPosition
     */
    override val cameraPosition: CameraPosition
        get() = mapboxMap.cameraPosition

    /**
     * Sets the [OsMapView.MapListener] listener.
     */
    override fun setOnMapReadyListener(listener: OsMapView.MapListener) {
        mapListener = listener
    }

    /**
     * Sets the callback invoked once the map has been initialised.
     */
    override fun setOnMapInitializedListener(listener: () -> Unit) {
        this.onMapInitializedListener = listener
    }

    override fun setOnMapClickListener(listener: OsMapView.OnMapClickListener) {
        onMapClickListener = listener
    }

    override fun setOnMapLongClickListener(listener: OsMapView.OnMapLongClickListener) {
        onMapLongClickListener = listener
    }

    override fun setOnLocationClickListener(listener: OsMapView.OnLocationClickListener) {
        onLocationClickListener = listener
    }

    /**
     * Sets the [OsMapView.OnSwipeListener] listener.
     */
    override fun setOnSwipeListener(listener: OsMapView.OnSwipeListener) {
        onSwipeListener = listener
    }

    /**
     * Sets the [OsMapView.OnScaleListener] listener.
     */
    override fun setOnScaleListener(listener: OsMapView.OnScaleListener) {
        onScaleListener = listener
    }

    override fun onDetachedFromWindow() {
        // Only these two listeners are cleared here; the others stay set.
        super.onDetachedFromWindow()

        mapListener = null
        onMapInitializedListener = null
    }

    /**
     * Are we out of bounds, or not
     *
     * @return true if the user's location is not inside the supported bounds
     */
    override fun isOutOfBounds(): Boolean {
        // False when the map is not ready or when there is no known location yet.
        if (this::mapboxMap.isInitialized) {
            locationComponent?.let {
                it.lastKnownLocation?.let { lastLocation ->
                    return isOutOfBounds(lastLocation)
                }
            }
        }
        return false
    }

    private fun calculateSwipeSize(detector: MoveGestureDetector): Double {
        val diffX = detector.lastDistanceX
        val diffY = detector.lastDistanceY
        // Length of the last move step in pixels; for example, steps of 3 and 4 give 5.
        return sqrt((diffX * diffX + diffY * diffY).toDouble())
    }

    internal fun getStyleUri(style: OsStyle): String {
        // Uses the style URL when online and the bundled assets when offline.
        return when (networkService.hasInternetConnection()) {
            true -> style.url
            false -> style.assets
        }
    }
}
