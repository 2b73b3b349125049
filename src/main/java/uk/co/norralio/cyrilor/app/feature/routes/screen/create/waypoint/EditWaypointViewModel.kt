package uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The edit-waypoint sheet of the create-route screen: the name and details of one waypoint, null
 * until the sheet is opened for it.
 */
class EditWaypointViewModel : ViewModel() {

    private val mutableViewState = MutableStateFlow<EditWaypointViewState?>(null)
    val viewState: StateFlow<EditWaypointViewState?> = mutableViewState.asStateFlow()

    /** Starts the fields from the waypoint's own name and details. */
    fun init(waypoint: WaypointItem) {
        val key = waypoint as? WaypointItem.Key
        mutableViewState.value = EditWaypointViewState(waypoint, key?.name.orEmpty(), key?.description.orEmpty())
    }

    fun onNameChanged(name: String) = mutableViewState.update { it?.copy(name = name) }

    fun onDescriptionChanged(description: String) = mutableViewState.update { it?.copy(description = description) }
}
