/*
 * Joins the device's location, read only once the location permission is granted, with the
 * rotation sensor's bearing into one view state that the share action also reads. The mode and the
 * permission dialog are state flows, while navigation is sent as one-off events. onStart must run
 * before any location arrives, because it restores the stored mode and then asks for the
 * permission. Picking a mode updates it at once and stores it for the next visit.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass

import android.hardware.SensorManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.permissions.FlowPermission
import uk.co.norralio.permissions.model.Permission
import uk.co.norralio.permissions.model.PermissionState
import uk.co.norralio.cyrilor.app.feature.locateMe.extension.bearingUpdates
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassDialog
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassMode
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassNavigation
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.ViewState
import uk.co.norralio.cyrilor.app.feature.map.domain.GetCoordinatesUseCase
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toDecimalString
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toDegreesString
import uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe.LocateMePreferenceProvider

/**
 * The locate-me screen (the Maps tab's locate-me sheet): the device's bearing from its rotation sensor, its location
 * with the grid reference, a share of them, and, without the location permission, the dialog that leads to the app's
 * system settings; its mode switches to the camera view and back.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CompassViewModel(
    private val locationProvider: FlowLocationProvider,
    private val flowPermission: FlowPermission,
    private val getCoordinates: GetCoordinatesUseCase,
    private val sensorManager: SensorManager,
    private val locateMePreferenceProvider: LocateMePreferenceProvider,
) : ViewModel() {
    /**
     * One buffered slot lets the non-suspending click handlers hand an event to a collector that
     * is still busy. With no replay, an event sent while nothing collects is lost, and a second
     * event sent while the slot is full is dropped.
     */
    private val navigation = MutableSharedFlow<CompassNavigation>(extraBufferCapacity = 1)
    val navigationEvent: SharedFlow<CompassNavigation> = navigation.asSharedFlow()

    private val mutableDialog = MutableStateFlow<CompassDialog?>(null)
    val dialog: StateFlow<CompassDialog?> = mutableDialog.asStateFlow()

    private val mutableMode = MutableStateFlow<CompassMode>(CompassMode.Compass.INSTANCE)
    /** The compass, or the camera view; the screen opens in the one last shown. */
    val mode: StateFlow<CompassMode> = mutableMode.asStateFlow()

    /**
     * Starts false and becomes true only when the request in onStart is granted; nothing here sets
     * it back to false.
     */
    private val isLocationPermitted = MutableStateFlow(false)

    /**
     * flatMapLatest drops the old location stream on each permission change. A location error
     * becomes a single null, and the location then stays null until the permission value changes.
     * The bearing starts at 0f because combine emits nothing until both sides have a value; this
     * way a location can show before the sensor's first reading. The sensor and location keep
     * running for 5 seconds after the last collector leaves, then stop.
     */
    val viewState: StateFlow<ViewState> = isLocationPermitted
        .flatMapLatest { permitted -> if (permitted) locationProvider.locationUpdates().catch { emit(null) } else flowOf(null) }
        .combine(sensorManager.bearingUpdates().onStart { emit(0f) }) { location, bearing ->
            val coordinates = location?.let { Coordinates(it.latitude, it.longitude) }
            // The grid reference is worked out again from the same coordinates on every update,
            // whether of location or of bearing.
            ViewState(
                bearing = bearing,
                location = coordinates,
                gridReference = coordinates?.let { getCoordinates(GetCoordinatesUseCase.Params(it.latitude, it.longitude)).formatted() },
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ViewState())

    /** The screen shows: the location is asked for; refused, the dialog offers the app's settings. */
    fun onStart() {
        viewModelScope.launch {
            // Runs on every onStart, before the request suspends, so the stored mode shows while
            // the permission prompt is open.
            mutableMode.value = locateMePreferenceProvider.getMode()
            // Any answer other than Granted, including a later refusal, shows the dialog.
            if (flowPermission.request(Permission.Location) == PermissionState.Granted) {
                isLocationPermitted.value = true
            } else {
                // Stays set until the positive button or a dismissal clears it.
                mutableDialog.value = CompassDialog.LocationPermissionRationaleDialog.INSTANCE
            }
        }
    }

    fun onModeSelected(mode: CompassMode) {
        // Set at once, so the screen switches without waiting for the stored value to be written.
        mutableMode.value = mode
        viewModelScope.launch { locateMePreferenceProvider.setMode(mode) }
    }

    fun onShareClicked() {
        val state = viewState.value
        // Nothing is shared until a location is known.
        val location = state.location ?: return
        // The lines are grid reference, degrees, then decimal, one per line. A null grid reference
        // is left out, leaving two lines.
        val text = listOfNotNull(state.gridReference, location.toDegreesString(), location.toDecimalString()).joinToString("\n")
        navigation.tryEmit(CompassNavigation.Share(text))
    }

    fun onDialogPositiveClicked(@Suppress("UNUSED_PARAMETER") dialog: AlertDialog) {
        // Cleared before the settings event is sent. If the user comes back without granting, the
        // next onStart asks again and shows the dialog again.
        mutableDialog.value = null
        navigation.tryEmit(CompassNavigation.SystemSettings)
    }

    fun onDialogDismissed(@Suppress("UNUSED_PARAMETER") dialog: AlertDialog) {
        // A dismissal only hides the dialog; location stays off until a later onStart gets a
        // grant.
        mutableDialog.value = null
    }
}
