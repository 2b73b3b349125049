package uk.co.norralio.cyrilor.app.feature.map.screen.component.control

import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.flow.filter
import pl.solnobex.maps.model.Bounds
import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation
import uk.co.norralio.cyrilor.app.feature.map.service.bearing.BearingFactory
import uk.co.norralio.model.aerial.Aerial3DState
import uk.co.norralio.model.map.MapType
import uk.co.norralio.search.model.result.SearchResult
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
import com.mapbox.geojson.Feature
import pl.solnobex.maps.ZoomLevel
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.BoundsConfig
import uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProvider
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlBottomSheet
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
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
    /** Whether the dropped location's flyout shows over the map. */
    val isLocationFlyoutVisible: Boolean = false,
) {
    /** The mini compass shows while the map is turned away from north. */
    val isCompassVisible: Boolean get() = bearing != 0.0
}

/** What the map last showed at rest: its camera's [zoom] and [bearing], the [bounds] in view and the [style] drawn there. */
data class VisibleMapArea(val zoom: Double?, val bearing: Double?, val bounds: Bounds, val style: MapType? = null)

/**
 * The map controls of a map screen: the my-location button steps from a free map to following
 * the user, then to following with the compass, and back to following; the bearing button turns
 * the map north up; the aerial 3D button switches 3D terrain. The location mode is shared with
 * the other screens through [locationModeProvider].
 */
open class MapControlViewModel @JvmOverloads constructor(
    private val locationModeProvider: LocationModeProvider,
    private val aerial3DProvider: Aerial3DProvider,
    private val locationProvider: FlowLocationProvider? = null,
    private val bearingFactory: BearingFactory? = null,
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
            fixes.catch { e ->
                // location settings that can be turned on: the screen asks the user to
                if (e is ResolvableApiException) settingsRequest.postValue(IntentSenderRequest.Builder(e.resolution).build())
                emit(null)
            }.filterNotNull().map { Coordinates(it.latitude, it.longitude) }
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

    /** A map option's action was carried out by the screen: the control's sheet closes. */
    fun onMapOptionActionHandled() = dismissBottomSheet()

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

    private val settingsRequest = MutableLiveData<IntentSenderRequest>()
    /** The location settings to turn on before the map can follow the user, for the screen to ask. */
    val locationSettingsRequest: LiveData<IntentSenderRequest> = settingsRequest

    /** How the map follows the user's location, shared with the other map screens. */
    val locationMode: Flow<LocationMode> get() = locationModeProvider.mode
    val currentLocationMode: Flow<LocationMode> get() = locationMode

    /** Aerial 3D as the map shows it. */
    val aerial3DState: Flow<Aerial3DState> = aerial3DProvider.toggleState.map(::Aerial3DState)

    /** Each press of the bearing control: the map turns north up. */
    val mapControlEvents: LiveData<Unit> = mapEvents.filter { it == MapEvent.ResetBearing }.map { }.asLiveData()

    /** Where the map's controls lead away from the map: none of this screen's controls does. */
    val mapNavigation: LiveData<MapNavigation> = MutableLiveData()
    val navigation: LiveData<MapNavigation> get() = mapNavigation

    /** Whether the map's controls are expanded, for the fragment-era screens that observe it. */
    val expandedState: LiveData<Boolean> = controlState.map { it.isExpanded }.distinctUntilChanged().asLiveData()

    private val providers = MutableStateFlow<List<String>>(emptyList())
    /** The providers of what the map shows (its style's sources), for its attribution. */
    val providersToDisplay: StateFlow<List<String>> = providers.asStateFlow()

    fun setProvidersToDisplay(providers: List<String>) {
        this.providers.value = providers
    }

    fun onMapTypeProvidersAvailable(providers: List<String>) = setProvidersToDisplay(providers)

    private val area = MutableStateFlow<VisibleMapArea?>(null)
    val visibleMapArea: StateFlow<VisibleMapArea?> = area.asStateFlow()

    /** The camera came to rest at [zoom] and [bearing], showing [bounds]. */
    fun updateCameraState(zoom: Double?, bearing: Double?, bounds: Bounds) {
        area.update { VisibleMapArea(zoom, bearing, bounds, it?.style) }
        bearing?.let(::onBearingChanged)
    }

    fun onMapIdle(zoomLevel: Double?, bearing: Double?, bounds: Bounds) = updateCameraState(zoomLevel, bearing, bounds)

    /** The map shows [style] over [bounds] at [zoom]. */
    fun updateStyleCoverage(zoom: Double?, style: MapType?, bounds: Bounds) {
        area.update { VisibleMapArea(zoom, it?.bearing, bounds, style) }
    }

    fun onCameraChange(bearing: Double) = onBearingChanged(bearing)

    /** The bearing the map turns to with the user at [coordinates] (grid north on the leisure maps), null to keep it. */
    fun calculateBearing(coordinates: Coordinates): Double? = bearingFactory?.calculateBearing(coordinates)

    fun switchMapModeIfNeeded(coordinates: Coordinates) = calculateBearing(coordinates)

    /** A (new) map is ready: a sheet a control opened over the old one closes. */
    fun onMapReady() = dismissBottomSheet()

    /** A new view: the controls show the location mode the other screens left. */
    fun onViewCreated() = state.update { it.copy(locationMode = locationModeProvider.mode.value) }

    fun onDestroyView() = onDispose()

    /** The user moved or pressed the map: it no longer follows the user. */
    fun onMapMoved() = onExitLocateMe()

    fun onMapLongClick() = onExitLocateMe()

    fun setLocationFlyoutVisible(displayLocationFlyout: Boolean) = state.update { it.copy(isLocationFlyoutVisible = displayLocationFlyout) }

    /** A search result was picked: the map stops following the user (the screen moves it to the result). */
    fun onSearchResultSelected(@Suppress("UNUSED_PARAMETER") result: SearchResult? = null) = onExitLocateMe()

    /** A screen's map sheet opened (or closed: null): the control's sheet closes under an opened one. */
    fun onMapSheetStateChanged(sheet: MapClosableSheetState?) {
        if (sheet != null) dismissBottomSheet()
    }

    /** Whether the user may drag the map (not while a sheet covers it). */
    var isDragAllowed = true

    fun setZoomLevel(center: Point, zoom: Double) = onCameraPositionChanged(center, zoom)

    fun resetBearing() = onBearingClicked()

    /** A point of the recorded track was picked: the map no longer follows the user. */
    fun setHasSelectedTrackPoint() = onExitLocateMe()

    /** A point or a search result was picked on the map: the controls' my-location is no longer selected, the map no longer follows the user. */
    fun clearSelection() = onExitLocateMe()

    /** The map went back to the screen's own framing: it no longer follows the user. */
    fun reset() = onExitLocateMe()

    fun onCameraIdle(zoom: Double?, bearing: Double?, bounds: Bounds) = updateCameraState(zoom, bearing, bounds)

    fun updateStyleState(zoom: Double?, style: MapType?, bounds: Bounds) = updateStyleCoverage(zoom, style, bounds)

    /** The user started moving the map: it no longer follows the user. */
    fun onCameraMoveStarted() = onExitLocateMe()

    /** The map was moved or a point picked: the controls' expanded bar collapses. */
    fun collapseBottomNavBar() = state.update { it.copy(isExpanded = false) }

    /** A symbol (a pin, a report) or a line drawn on the map was tapped: as any point picked on it, the map no longer follows the user. */
    @Suppress("UNUSED_PARAMETER")
    fun handleSymbolClick(symbols: List<Feature>, mapCamera: ZoomLevel) = clearSelection()

    @Suppress("UNUSED_PARAMETER")
    fun handleLineClick(lines: List<Feature>, mapCamera: ZoomLevel) = clearSelection()

    /** How the map follows the user's location, as the location button shows it. */
    val outdoorLocationButtonState: LiveData<LocationMode> by lazy { locationModeProvider.mode.asLiveData() }

    /** The controls show the location mode [mode] the other map screens set. */
    fun onLocationButtonStateChanged(mode: LocationMode) = state.update { it.copy(locationMode = mode) }

    private val boundsConfig = MutableLiveData<BoundsConfig>()
    /** The area the screen asks the map to show (see [setUpdateBounds]). */
    val updateBounds: LiveData<BoundsConfig> = boundsConfig

    fun setUpdateBounds(bounds: BoundsConfig) {
        boundsConfig.value = bounds
    }

    /** Shows the map's legends in the controls' sheet ([visible]), or closes them. */
    fun setLegendVisibility(visible: Boolean) {
        if (visible) sheet.value = MapControlBottomSheet.Legends else if (sheet.value == MapControlBottomSheet.Legends) dismissBottomSheet()
    }

    private val markers = MutableStateFlow(true)
    /** Whether the screen's markers show on the map. */
    val isMarkerVisible: StateFlow<Boolean> = markers.asStateFlow()

    fun setMarkerVisibility(visible: Boolean) {
        markers.value = visible
    }

    /** The dropped location's pin was taken away: a sheet the controls opened over it closes. */
    fun removePinnedLocation() = dismissBottomSheet()

    /** The locate-me button of a map showing [bounds] at [zoom] was pressed. */
    fun handleLocationFabClick(@Suppress("UNUSED_PARAMETER") bounds: Bounds, @Suppress("UNUSED_PARAMETER") zoom: Double?) =
        onShowMyLocationClicked()

    private fun setTracking(mode: LocationMode) {
        state.update { it.copy(isLocationTracking = true, locationMode = mode) }
        locationModeProvider.setMode(mode)
    }
}
