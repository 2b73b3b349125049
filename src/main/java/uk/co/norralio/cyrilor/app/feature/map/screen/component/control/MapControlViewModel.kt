package uk.co.norralio.cyrilor.app.feature.map.screen.component.control

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.mapbox.geojson.Point
import uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProvider
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlBottomSheet
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.material.model.Insets
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlViewEvent
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.map.tracker.LocationModeProvider
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.map.Coordinates

/**
 * What the map controls show: whether the map follows the user's location and how, whether
 * aerial 3D is on, and whether the controls are expanded.
 */
data class MapControlState(
    val locationMode: LocationMode = LocationMode.None,
    val isLocationTracking: Boolean = false,
    val isAerial3DEnabled: Boolean = false,
    val isExpanded: Boolean = false,
    val bearing: Double = 0.0,
    /** Whether a route is being followed, and whether an activity is being recorded. */
    val isNavigating: Boolean = false,
    val isRecording: Boolean = false,
) {
    /** The mini compass shows while the map is turned away from north. */
    val isCompassVisible: Boolean get() = bearing != 0.0
}

/**
 * The map controls of a map screen: the my-location button steps from a free map to following
 * the user, then to following with the compass, and back to following; the bearing button turns
 * the map north up; the aerial 3D button switches 3D terrain. The location mode is shared with
 * the other screens through [locationModeProvider].
 */
open class MapControlViewModel(
    private val locationModeProvider: LocationModeProvider,
    private val aerial3DProvider: Aerial3DProvider,
    private val locationProvider: FlowLocationProvider? = null,
) : ViewModel() {

    private val state = MutableStateFlow(MapControlState(locationMode = locationModeProvider.mode.value))
    val controlState: StateFlow<MapControlState> = state.asStateFlow()

    private val sheet = MutableStateFlow<MapControlBottomSheet?>(null)
    /** The sheet a control opened over the map (locate me), or null. */
    val bottomSheet: StateFlow<MapControlBottomSheet?> = sheet.asStateFlow()

    private val shareMap = MutableStateFlow(false)
    /** Whether the map's share sheet is asked for. */
    val shouldShowShareMap: StateFlow<Boolean> = shareMap.asStateFlow()

    private val position = MutableStateFlow<Pair<Point, Double>?>(null)
    /** The map's last reported centre and zoom. */
    val cameraPosition: StateFlow<Pair<Point, Double>?> = position.asStateFlow()

    private val options = MutableSharedFlow<MapOptionContext>(extraBufferCapacity = 1)
    /** Each time the map options are asked for, in which screen's context. */
    val mapOptionsRequests: SharedFlow<MapOptionContext> = options.asSharedFlow()

    private val events = MutableSharedFlow<MapEvent>(extraBufferCapacity = 1)
    /** One-off commands for the map, such as turning it north up. */
    val mapEvents: SharedFlow<MapEvent> = events.asSharedFlow()

    private val insets = MutableStateFlow<Insets?>(null)
    /** The space the screen's bars and sheet take from the map's edges, or null before the screen has laid out. */
    val safeInsets: StateFlow<Insets?> = insets.asStateFlow()

    /** While the map follows the user, each of the device's fixes (the point the map moves to). */
    @OptIn(ExperimentalCoroutinesApi::class)
    val followedLocation: Flow<Coordinates> = controlState.map { it.isLocationTracking }.distinctUntilChanged()
        .flatMapLatest { tracking ->
            val fixes = locationProvider?.takeIf { tracking }?.locationUpdates() ?: emptyFlow()
            // no fix can be had (no location permission, say): the map stays where it is
            fixes.catch { emit(null) }.filterNotNull().map { Coordinates(it.latitude, it.longitude) }
        }

    init {
        locationModeProvider.mode.onEach { mode -> state.update { it.copy(locationMode = mode) } }.launchIn(viewModelScope)
        aerial3DProvider.toggleState.onEach { enabled -> state.update { it.copy(isAerial3DEnabled = enabled) } }
            .launchIn(viewModelScope)
    }

    fun onShowMyLocationClicked() {
        val current = state.value
        when {
            !current.isLocationTracking -> setTracking(LocationMode.None)
            current.locationMode == LocationMode.None -> setTracking(LocationMode.Compass)
            else -> setTracking(LocationMode.None)
        }
    }

    fun onBearingClicked() {
        events.tryEmit(MapEvent.ResetBearing)
    }

    fun onAerial3DClicked() {
        viewModelScope.launch { aerial3DProvider.toggle() }
    }

    fun onViewEvent(action: MapControlViewEvent) {
        when (action) {
            MapControlViewEvent.ToggleExpand -> state.update { it.copy(isExpanded = !it.isExpanded) }
        }
    }

    fun onCameraPositionChanged(center: Point, zoom: Double) {
        position.value = center to zoom
    }

    /** The map was turned to [bearing] degrees. */
    fun onBearingChanged(bearing: Double) = state.update { it.copy(bearing = bearing) }

    fun showMapOptions(context: MapOptionContext) {
        options.tryEmit(context)
    }

    fun showLocateMe() {
        sheet.value = MapControlBottomSheet.LocateMe
    }

    /** A hidden sheet closes the control's sheet. */
    fun onSheetStateChanged(value: BottomSheetValue) {
        if (value == BottomSheetValue.Hidden) sheet.value = null
    }

    /** Another sheet is shown over the screen: the control's sheet closes. */
    fun dismissBottomSheet() {
        sheet.value = null
    }

    /** A parent screen's sheet opened: the control's sheet closes under it. */
    fun onSheetOpened() = dismissBottomSheet()

    fun onSafeInsetsUpdated(insets: Insets) {
        this.insets.value = insets
    }

    fun onShareMapShown() {
        shareMap.value = false
    }

    /** Follows the user in [mode], as a screen that starts in it asks. */
    fun setLocationMode(mode: LocationMode) = setTracking(mode)

    /** The map was moved or pressed by the user: it no longer follows the user. */
    fun onExitLocateMe() {
        state.update { it.copy(isLocationTracking = false) }
        locationModeProvider.setMode(LocationMode.None)
    }

    /** The screen is gone: the map no longer follows the user. */
    fun onDispose() {
        state.update { it.copy(isLocationTracking = false) }
        locationModeProvider.setMode(LocationMode.None)
    }

    private fun setTracking(mode: LocationMode) {
        state.update { it.copy(isLocationTracking = true, locationMode = mode) }
        locationModeProvider.setMode(mode)
    }
}
