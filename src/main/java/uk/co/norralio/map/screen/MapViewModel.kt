/*
 * Keeps the map camera, restores it from saved camera preferences, tracks a user-chosen bearing
 * and pitch, and picks how the map style is loaded. Camera moves reported by the map go through
 * onCameraChanged, which saves the position; requestCamera later rebuilds the camera from that
 * saved position, or from the configuration when nothing is saved. updateBearings,
 * setCustomUserCameraValues and the pitch methods share customUserBearing and customUserPitch.
 * Three injected shared flows become eagerly started state flows, so their latest value can be
 * read at any time.
 */
package uk.co.norralio.map.screen

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pl.solnobex.maps.model.Camera
import pl.solnobex.maps.model.MapStyleLoadMode
import uk.co.norralio.map.asLiveData
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.di.event.IoDispatcher
import uk.co.norralio.model.event.StyleEvent
import uk.co.norralio.map.extension.isCustomBearing
import uk.co.norralio.map.extension.toCamera
import uk.co.norralio.map.extension.toCameraPosition
import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.map.model.MapConfiguration
import uk.co.norralio.map.model.MapSettings
import uk.co.norralio.map.utils.MapStylesFileStore
import uk.co.norralio.mappreferences.camera.CameraPreferences
import uk.co.norralio.mappreferences.camera.model.CameraPosition
import uk.co.norralio.model.event.OverlayEvent
import uk.co.norralio.model.map.MapType

internal class MapViewModel(
    private val application: Application,
    private val cameraPreferences: CameraPreferences,
    @IoDispatcher private val dispatchers: CoroutineDispatcher,
    private val mapStylesFileStore: MapStylesFileStore,
    eventStyleFlow: MutableSharedFlow<StyleEvent>,
    eventOverlayFlow: MutableSharedFlow<OverlayEvent>,
    eventConfigurationFlow: MutableSharedFlow<MapConfiguration>
) : ViewModel() {
    private val _camera = MutableLiveData<Camera>()
    val camera: LiveData<Camera> = _camera.asLiveData()
    val mapEvent = MutableSharedFlow<MapEvent>()
    /**
     * Collection starts when the view model is built; the value stays null until the first
     * emission, then holds the latest one, which mapConfiguration and styleState read.
     */
    val eventStyle = eventStyleFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val eventOverlay = eventOverlayFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val eventConfiguration = eventConfigurationFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val mapConfiguration: MapConfiguration? get() = eventConfiguration.value
    val styleState: StyleEvent? get() = eventStyle.value
    /**
     * Reset to 0.0 whenever updateBearings sees a bearing that isCustomBearing does not accept.
     */
    private var customUserBearing = 0.0
    /**
     * Null means pitch tracking is off; enableCustomPitch starts it at 0.0 and onCameraChanged
     * then follows the map's pitch.
     */
    private var customUserPitch: Double? = null

    private companion object {
        @Deprecated(message = "Workaround for bearing resetting on bearing change below zoom level 6.0, e.g. " +
            "Rolls back the change to bearing when zoom level is below 6.0. " +
            "Do not use this workaround in project once the MapLibre bug is fixed. " +
            "https://github.com/maplibre/maplibre-native/issues/1748")
        const val MIN_ZOOM_FOR_BEARING = 6.0
    }

    /**
     * Pitch is copied only while tracking is on and aerial3DEnabled is true, and a null camera
     * pitch keeps the old value; the position is saved in every case, on the injected dispatcher.
     */
    fun onCameraChanged(camera: Camera, aerial3DEnabled: Boolean = true): Job = viewModelScope.launch(dispatchers) {
        if (customUserPitch != null && aerial3DEnabled) {
            camera.pitch?.let {
                customUserPitch = it
            }
        }

        val position: CameraPosition = camera.toCameraPosition()
        cameraPreferences.save(position)
    }

    fun requestCamera(configuration: MapConfiguration, enableCustomBearingAndPitch: Boolean = true) {
        val lastLocation = cameraPreferences.fetch()?.toCamera()
        // With a saved position, pitch becomes customUserPitch (null when tracking is off) or 0.0,
        // and the bearing is the saved one; with none, the initial camera from settings is used.
        _camera.value = lastLocation?.copy(pitch = if (enableCustomBearingAndPitch) customUserPitch else 0.0) ?: getInitialCamera(configuration.settings)
    }

    fun setCustomUserCameraValues(enableCustomBearingAndPitch: Boolean = true) {
        // Does nothing until a camera has been set.
        _camera.value?.let {
            _camera.value = it.copy(
                bearing = customUserBearing,
                pitch = if (enableCustomBearingAndPitch) it.pitch else 0.0
            )
        }
    }

    /**
     * The passed camera is changed in place before being published. With zoom 4, bearing 10 and a
     * default of 90, the first branch fails because zoom is below 6; the second passes, so the
     * bearing rolls back to customUserBearing, which is 0.0 after the reset. A null zoom leaves
     * everything unchanged. The return value is the published camera's bearing, or null if no
     * camera is set.
     */
    fun updateBearings(camera: Camera, defaultBearing: Double?): Double? {
        if (camera.bearing.isCustomBearing()) {
            saveCustomUserBearing(camera.bearing)
        } else { // Add support for default bearing
            resetCustomUserBearing()
            // Apply default bearing
            camera.zoom?.let { zoom ->
                if (defaultBearing != camera.bearing && zoom >= MIN_ZOOM_FOR_BEARING) {
                    // Apply bearing, if required
                    defaultBearing?.let {
                        camera.bearing = it
                        _camera.value = camera
                    }
                // Rollback bearing
                } else if (!(defaultBearing == camera.bearing && zoom >= MIN_ZOOM_FOR_BEARING) && customUserBearing != camera.bearing) {
                    camera.bearing = customUserBearing
                    _camera.value = camera
                }
            }
        }
        return _camera.value?.bearing
    }

    fun enableCustomPitch() {
        // Sets 0.0 only when tracking is off, so repeated calls keep a pitch that is already
        // tracked.
        customUserPitch ?: run {
            customUserPitch = 0.0
        }
    }

    fun disableCustomPitch() {
        customUserPitch = null
    }

    fun hasCustomPitch(): Boolean = customUserPitch != null

    suspend fun getMapStyleLoadMode(configuration: MapConfiguration): MapStyleLoadMode {
        // Loads from the URL when online or when the map type is not leisure; offline leisure maps
        // use the JSON stored under the map type's value.
        return if (hasInternetConnection() || !MapType.isLeisure(configuration.mapType)) {
            MapStyleLoadMode.Uri(configuration.styleUrl)
        } else {
            MapStyleLoadMode.Json(configuration.mapType.getStyleJson())
        }
    }

    private suspend fun MapType.getStyleJson(): String {
        return mapStylesFileStore.readFromFile(this.value)
    }

    /**
     * Coordinate is null when settings have no bounds; zoom starts at the minimum.
     */
    private fun getInitialCamera(settings: MapSettings) = Camera(
        coordinate = settings.bounds?.center?.toMapCoordinates(),
        zoom = settings.zoom.min
    )

    private fun resetCustomUserBearing() {
        customUserBearing = 0.0
    }

    private fun saveCustomUserBearing(bearing: Double?) {
        bearing?.let { customUserBearing = it }
    }

    private fun hasInternetConnection(): Boolean {
        val connectivityManager = application.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // With no active network, the null info gives false.
        return activeNetworkInfo?.isConnected == true
    }
}
