/*
 * Holds one map's details and shows them as markers through the map manager's marker manager.
 * addTrail stores each TrailConfig by key and pins its start and end, removeTrail takes both away
 * again, and selectPoint keeps a single pin for the chosen point. The waypoint pair, the selected
 * waypoint key and the route id are only held in fields; onMarkerClick matches a tapped marker
 * against the pair. A map-click listener, added at construction and removed in onDestroy, turns
 * taps near trail coordinates into SelectedTrailPoint callbacks on clickHandler.
 */
package uk.co.norralio.cyrilor.app.feature.map.manager.details

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import kotlin.math.hypot
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.extensions.MapboxExtensions
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.marker.Marker
import uk.co.norralio.cyrilor.app.feature.map.config.pin.PinStyles
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The details of one map, drawn through its [mapManager]: each trail is kept by key with its start
 * and end markers on the map, and the selected trail point as a pin. It follows the view's
 * lifecycle: everything drawn is removed when the view is destroyed.
 */
class DetailsManagerImpl(
    private val context: Context,
    private val mapManager: MapManager,
) : DetailsManager, DefaultLifecycleObserver {

    /** The trails drawn, by key. */
    val trails = LinkedHashMap<String, TrailConfig>()

    /**
     * The pins placed for each trail key, kept so removeTrail takes off exactly those; its keys
     * follow those of trails.
     */
    private val trailMarkers = HashMap<String, List<Marker>>()
    /**
     * Held so the next selectPoint can remove the old pin before placing a new one.
     */
    private var selectedPointMarker: Marker? = null
    /**
     * The only waypoints onMarkerClick can match; while null, every tap reports null.
     */
    private var waypointPair: Pair<WaypointItem, WaypointItem>? = null
    /**
     * Does nothing until setOnWaypointSelectedListener replaces it.
     */
    private var onWaypointSelected: (WaypointItem?) -> Unit = {}

    /**
     * Only stored here: set by selectWaypoint, cleared by clearTrailPoints, and read by
     * EditRouteManagerImpl.removeWaypoint.
     */
    var selectedWaypoint: WaypointItem.Key? = null
        private set

    /**
     * Null until setRouteId; clear resets it.
     */
    var routeId: Long? = null
        private set

    /** Hears the point of a drawn trail nearest a tap of the map close to it. */
    class TrailClickHandler {
        /**
         * A no-op until the screen assigns it through clickHandler.
         */
        var onClick: (SelectedTrailPoint) -> Unit = {}
    }

    val clickHandler = TrailClickHandler()

    /** A tap within a twentieth of the map's width of a trail point picks the nearest such point. */
    private val trailClickListener = OnMapClickListener { tap ->
        val map = (mapManager as? MapBoxMapManager)?.mapboxMap ?: return@OnMapClickListener false
        // Tolerance is in degrees, taken from the visible longitude span: a view 0.2° wide gives
        // 0.01°.
        val tolerance = MapboxExtensions.visibleBounds(map).run { longitudeEast - longitudeWest } / 20
        // Searches every coordinate of every stored trail, measuring plain distance in degrees;
        // with no trails, or no point within tolerance, nearest is null.
        val nearest = trails.values.flatMap { it.coordinates }
            .minByOrNull { hypot(it.latitude - tap.latitude(), it.longitude - tap.longitude()) }
            ?.takeIf { hypot(it.latitude - tap.latitude(), it.longitude - tap.longitude()) <= tolerance }
        nearest?.let { clickHandler.onClick(SelectedTrailPoint(it)) }
        // True consumes the tap, so other map-click listeners only see taps that matched no trail
        // point.
        nearest != null
    }

    /**
     * Registered only when the map manager is a MapBoxMapManager; otherwise trail taps never reach
     * clickHandler.
     */
    init {
        (mapManager as? MapBoxMapManager)?.mapView?.gestures?.addOnMapClickListener(trailClickListener)
    }

    override fun addTrail(trailConfig: TrailConfig) {
        // Clears any pins already drawn under this key first; otherwise they would stay on the map
        // with no entry left to remove them.
        removeTrail(trailConfig.key)
        trails[trailConfig.key] = trailConfig
        // A pin is made only when both its style and its coordinates exist. Empty coordinates with
        // a start style give no start pin, so the list may be empty. Pin ids are the key plus
        // "_start" or "_end".
        trailMarkers[trailConfig.key] = listOfNotNull(
            trailConfig.startMarker?.let { style ->
                trailConfig.startCoordinates?.let { Marker.Pin("${trailConfig.key}_start", it, style) }
            },
            trailConfig.endMarker?.let { style ->
                trailConfig.endCoordinates?.let { Marker.Pin("${trailConfig.key}_end", it, style) }
            },
        ).onEach(mapManager.markerManager::addMarker)
    }

    override fun removeTrail(key: String) {
        trails.remove(key)
        // For an unknown key, remove returns null and no marker is touched.
        trailMarkers.remove(key)?.forEach(mapManager.markerManager::removeMarker)
    }

    override fun selectPoint(point: SelectedTrailPoint?) {
        selectedPointMarker?.let(mapManager.markerManager::removeMarker)
        // Every selected point reuses the same pin id; null leaves no pin.
        selectedPointMarker = point?.let { Marker.Pin(SELECTED_POINT_ID, it.coordinates, PinStyles.pinStyle) }
            ?.also(mapManager.markerManager::addMarker)
    }

    override fun publishWaypointPair(wayPointPair: Pair<WaypointItem, WaypointItem>?) {
        waypointPair = wayPointPair
    }

    override fun selectWaypoint(key: WaypointItem.Key?) {
        selectedWaypoint = key
    }

    override fun setOnWaypointSelectedListener(listener: (WaypointItem?) -> Unit) {
        onWaypointSelected = listener
    }

    override fun onMarkerClick(marker: Marker) {
        // Coordinates must match exactly; if both waypoints share a point, the first of the pair
        // wins.
        val waypoint = waypointPair?.toList()?.firstOrNull {
            it.coordinates.latitude == marker.coordinates.latitude && it.coordinates.longitude == marker.coordinates.longitude
        }
        onWaypointSelected(waypoint)
    }

    override fun setRouteId(routeId: Long) {
        this.routeId = routeId
    }

    override fun clearTrailPoints() {
        selectPoint(null)
        selectedWaypoint = null
        waypointPair = null
    }

    override fun clear() {
        clearTrailPoints()
        // Takes a copy of the keys because removeTrail removes entries from trails during the
        // loop.
        trails.keys.toList().forEach(::removeTrail)
        routeId = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clears before unregistering, and leaves clickHandler's callback as it was.
        clear()
        (mapManager as? MapBoxMapManager)?.mapView?.gestures?.removeOnMapClickListener(trailClickListener)
    }

    private companion object {
        const val SELECTED_POINT_ID = "selected_trail_point"
    }
}
