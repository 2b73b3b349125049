package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.model.Navigation

/**
 * The map details' own state beside the route details (shared with the details graph): the point
 * selected on the route's trail and the key waypoint selected, each drawn on the map by the host;
 * a tap on the bare map clears both. [detailsMapNavigation] leads to following the route or back.
 */
class RouteDetailsMapViewModel : ViewModel() {

    /** The point picked on the route's trail (from its chart or the map), null when none is. */
    val selectedRoutePoint = MutableLiveData<SelectedTrailPoint?>(null)

    /** The key waypoint selected (the one the details opened with, or a tapped marker's), null when none is. */
    val selectedWaypoint = MutableLiveData<WaypointItem.Key?>(null)

    private val mutableDetailsMapNavigation = MutableLiveData<Navigation>()

    val detailsMapNavigation: LiveData<Navigation> = mutableDetailsMapNavigation

    fun onRoutePointSelected(point: SelectedTrailPoint?) {
        selectedRoutePoint.value = point
    }

    /** A tap on the map away from the route's features: the selections are cleared. */
    fun onMapClicked() {
        selectedRoutePoint.value = null
        selectedWaypoint.value = null
    }

    /** A tap on one of the drawn features (a waypoint's marker selects its waypoint): the trail point is cleared. */
    fun onFeatureClicked() {
        selectedRoutePoint.value = null
    }

    /** The user started moving the map: the trail point's mark is cleared, as its place may leave the view. */
    fun onMapMoveStarted() {
        selectedRoutePoint.value = null
    }
}
