/*
 * Holds the camera compass's state as flows: the sensor bearing, the ring angle, the permission
 * result, the dialog and the help sheet. It also carries one-shot close events. onStart must run
 * before the camera can show, since the permission flag starts false and only the request sets it.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera

import android.hardware.SensorManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.permissions.FlowPermission
import uk.co.norralio.permissions.model.Permission
import uk.co.norralio.permissions.model.PermissionState
import uk.co.norralio.cyrilor.app.feature.locateMe.extension.bearingUpdates
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassDialog

/**
 * The camera view of locate me: what the camera sees under a compass that turns with the device and whose ring
 * the user turns to a bearing, with its help page; without the camera permission, the dialog to the app's settings.
 */
class CameraViewModel(
    private val flowPermission: FlowPermission,
    sensorManager: SensorManager,
) : ViewModel() {
    /**
     * A buffer of one lets tryEmit from a click succeed while the collector is busy. With no
     * collector the event is dropped, since nothing is replayed.
     */
    private val navigation = MutableSharedFlow<CameraNavigation>(extraBufferCapacity = 1)
    val navigationEvent: SharedFlow<CameraNavigation> = navigation.asSharedFlow()

    /**
     * The sensor listener runs only while this flow is collected. It stays on for five seconds
     * after the last collector leaves, so a short gap does not re-register it. The value is 0
     * until the first reading arrives.
     */
    val bearing: StateFlow<Float> = sensorManager.bearingUpdates().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0f)

    private val mutableRingRotation = MutableStateFlow(0f)
    /** Where the user turned the compass ring, degrees clockwise. */
    val ringRotation: StateFlow<Float> = mutableRingRotation.asStateFlow()

    private val mutableCameraPermitted = MutableStateFlow(false)
    val isCameraPermitted: StateFlow<Boolean> = mutableCameraPermitted.asStateFlow()

    private val mutableDialog = MutableStateFlow<CompassDialog?>(null)
    val dialog: StateFlow<CompassDialog?> = mutableDialog.asStateFlow()

    private val mutableBottomSheet = MutableStateFlow<CameraBottomSheet?>(null)
    val bottomSheet: StateFlow<CameraBottomSheet?> = mutableBottomSheet.asStateFlow()

    /**
     * Each call asks again. Any result other than Granted shows the rationale dialog and leaves
     * the camera off.
     */
    fun onStart() {
        viewModelScope.launch {
            if (flowPermission.request(Permission.Camera) == PermissionState.Granted) {
                mutableCameraPermitted.value = true
            } else {
                mutableDialog.value = CompassDialog.CameraPermissionRationaleDialog.INSTANCE
            }
        }
    }

    fun onRotate(degrees: Float) {
        // Keeps the angle in 0 up to 360 for any step above -360; for example, 10 plus -30 gives
        // 340.
        mutableRingRotation.value = (mutableRingRotation.value + degrees + 360) % 360
    }

    fun onHelpClicked() {
        mutableBottomSheet.value = CameraBottomSheet.Help.INSTANCE
    }

    fun onHelpClosed() {
        mutableBottomSheet.value = null
    }

    fun onCloseClicked() {
        navigation.tryEmit(CameraNavigation.Close.INSTANCE)
    }

    /**
     * Clears whichever dialog is shown; the argument is ignored.
     */
    fun onDialogDismissed(@Suppress("UNUSED_PARAMETER") dialog: AlertDialog) {
        mutableDialog.value = null
    }
}
