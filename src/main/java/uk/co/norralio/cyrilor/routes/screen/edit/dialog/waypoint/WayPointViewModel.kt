/*
 * Keeps the current way point and the last user action in two LiveData streams for observers.
 * `initialize` and `edit` replace only the way point, `display` sets both, and the click handlers
 * wrap the stored way point in `Edit` or `Remove`, so a way point must be set first.
 * `onNavigationFinished` puts the action back to `Initial`.
 */
package uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.co.norralio.model.route.WayPoint
import uk.co.norralio.map.asLiveData
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.model.WayPointAction

class WayPointViewModel @Inject constructor() : ViewModel() {

    private val _wayPoint = MutableLiveData<WayPoint>()
    private val _action = MutableLiveData<WayPointAction>()

    val action = _action.asLiveData()

    val wayPoint = _wayPoint.asLiveData()

    fun initialize(wayPoint: WayPoint) {
        publish(wayPoint)
    }

    fun display(wayPoint: WayPoint) {
        publish(wayPoint)
        publish(WayPointAction.Display(wayPoint))
    }

    fun onRemoveClicked() {
        publish(WayPointAction.Remove(requireWayPoint()))
    }

    fun onEditClicked() {
        publish(WayPointAction.Edit(requireWayPoint()))
    }

    fun onNavigationFinished() {
        publish(WayPointAction.Initial)
    }

    fun edit(name: String, description: String) {
        publish(updateWayPoint(name, description))
    }

    /**
     * Throws rather than returning null, so `Edit` and `Remove` never carry a missing way point;
     * it fails when no way point has been set yet.
     */
    private fun requireWayPoint(): WayPoint {
        return wayPoint.value
            ?: throw IllegalArgumentException("Required value was null.")
    }

    private fun publish(wayPoint: WayPoint) {
        _wayPoint.postValue(wayPoint)
    }

    private fun publish(action: WayPointAction) {
        _action.postValue(action)
    }

    /**
     * Changes only name and description on a copy of the stored way point. Because `publish` posts
     * values, a value posted just before this call but not yet delivered is not what this reads.
     */
    private fun updateWayPoint(name: String, description: String): WayPoint {
        return _wayPoint.value?.copy(
            name = name,
            description = description
        ) ?: throw IllegalArgumentException("Required value was null.")
    }
}
