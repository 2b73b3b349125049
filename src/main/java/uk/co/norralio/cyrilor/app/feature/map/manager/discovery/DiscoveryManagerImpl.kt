package uk.co.norralio.cyrilor.app.feature.map.manager.discovery

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.cluster.strategy.ClusterStrategy
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.map.config.pin.PinStyles
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManagerImpl
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailLineKey

/**
 * The found routes on the route discovery map, drawn through [mapManager]: a pin at each route's start, named by the
 * route's server id; [clusterStrategies] are the counts the map library groups near pins by. Written from
 * RoutesFragment and its pieces. It follows the view's lifecycle: what it drew goes when the view is destroyed.
 */
class DiscoveryManagerImpl(
    val clusterStrategies: List<ClusterStrategy>,
    private val mapManager: MapManager,
) : DefaultLifecycleObserver {

    /** The routes whose pins are drawn. */
    var routes: List<Route> = emptyList()
        private set

    /** The route selected among them (null: none). */
    var selectedRoute: Route? = null
        private set

    private var pins: List<Marker.Pin> = emptyList()

    /** Draws the selected route's trail over the pins (null: a map with no view to draw it on). */
    val trailManager: DetailsManagerImpl? = (mapManager as? MapBoxMapManager)?.let { DetailsManagerImpl(it.mapView.context, it) }

    fun removeTrail(key: TrailLineKey) {
        trailManager?.removeTrail(key.id)
    }

    /** Draws a pin for each of [routes] with a server id and a start, in place of those drawn before. */
    fun displayDataOnMap(routes: List<Route>) {
        clearAllRoutesLayer()
        this.routes = routes
        pins = routes.mapNotNull { route ->
            val start = route.startCoordinates ?: route.allTrackCoordinates.firstOrNull()
            val id = route.serverId
            if (id != null && start != null) Marker.Pin(id, MapCoordinates(start.latitude, start.longitude), PinStyles.pinStyle) else null
        }
        pins.forEach(mapManager.markerManager::addMarker)
    }

    /** Removes the routes' pins. */
    fun clearAllRoutesLayer() {
        pins.forEach(mapManager.markerManager::removeMarker)
        pins = emptyList()
        routes = emptyList()
    }

    fun showSelectedRoute(route: Route?) {
        selectedRoute = route
    }

    /** Hands [onCluster] the server ids of the routes whose pins stand at [coordinates] (a tapped cluster). */
    fun selectCluster(coordinates: MapCoordinates, onCluster: (List<String>) -> Unit) {
        onCluster(pins.filter { it.coordinates == coordinates }.map { it.id })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        clearAllRoutesLayer()
        trailManager?.onDestroy(owner)
        selectedRoute = null
    }
}
