/*
 * Drives the dropped-location bottom sheet by turning a DroppedLocation into an Expanded view
 * state with formatted coordinates and actions, collapsing it, and turning action taps into
 * one-off navigation events. A location arrives either from saved-state arguments at creation or
 * through showLocation from the map. In both cases showLocation records it as lastLocation, which
 * onContentClick and refreshMapLocation read later, so actions do nothing until a location has
 * been shown. View state goes out through LiveData, navigation through a SingleEvent, and copy
 * feedback through the toast manager.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.location

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.map.tracker.LocationModeProvider
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.viewmodel.getString
import uk.co.norralio.cyrilor.app.core.util.clipboard.ClipboardHelper
import uk.co.norralio.cyrilor.app.core.util.livedata.SingleEvent
import uk.co.norralio.cyrilor.util.ShareLinkService
import uk.co.norralio.cyrilor.app.feature.analytics.event.logCreateRoute
import uk.co.norralio.cyrilor.app.feature.analytics.event.logGetDirections
import uk.co.norralio.cyrilor.app.feature.analytics.event.logShareDroppedLocation
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.map.domain.GetCoordinatesUseCase
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toDegreesString
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState.Collapsed
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState.Expanded
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.CoordinateSystem
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager

/**
 * ioDispatcher is used only by the start-up launch in init; analyticsHelper is public while the
 * other dependencies are private.
 */
class DroppedLocationViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val analyticsHelper: AnalyticsHelper,
    private val getCoordinatesUseCase: GetCoordinatesUseCase,
    private val clipboardHelper: ClipboardHelper,
    private val toastManager: ToastManager,
    private val getLocationActionsUseCase: GetLocationActionsUseCase,
    private val shareLinkService: ShareLinkService,
    private val locationModeProvider: LocationModeProvider,
    ioDispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    /**
     * Starts as an empty Collapsed state, so observers get a value before any location is shown.
     */
    private val mutableViewState = MutableLiveData<DroppedLocationViewState>(DroppedLocationViewState.Collapsed())
    val viewState: LiveData<DroppedLocationViewState> = mutableViewState

    /** The view state under the name the map fragments set again (to redraw the pin on a new map). */
    val droppedLocation: MutableLiveData<DroppedLocationViewState> get() = mutableViewState

    /**
     * Starts as null, meaning nothing is pending; each tap handler replaces it with a new
     * DroppedLocationNavigation.
     */
    private val mutableEvent = SingleEvent<DroppedLocationNavigation?>(null)
    val event = mutableEvent

    /**
     * Set only inside showLocation's coroutine after the coordinate lookup returns, so a tap
     * before that point is ignored.
     */
    private var lastLocation: DroppedLocation? = null

    init {
        // Parse the location passed in the saved state (if there is one)
        val lat = try { savedStateHandle.get<String?>("lat")?.toDouble() } catch (e: Throwable) { Timber.e(e); null }
        val lon = try { savedStateHandle.get<String?>("lon")?.toDouble() } catch (e: Throwable) { Timber.e(e); null }
        val zoom = try { savedStateHandle.get<String?>("zoom")?.toDouble() } catch (e: Throwable) { Timber.e(e); null }
        // Both latitude and longitude must parse, but zoom is optional; for example, lat "51.5"
        // and lon "-0.1" with no zoom show the pin at zoom 13.0.
        if (lat != null && lon != null) {
            viewModelScope.launch(ioDispatcher) {
                locationModeProvider.setMode(LocationMode.None)
                // showLocation launches its own coroutine from here, so the view state arrives
                // later through postValue, not before init returns.
                showLocation(
                    DroppedLocation(
                        coordinates = Coordinates(
                            latitude = lat,
                            longitude = lon,
                        ),
                        zoom = zoom ?: 13.0,
                        screenType = GetLocationActionsUseCase.ScreenType.OTHER,
                        name = null,
                    ),
                )
            }
        }
    }

    /**
     * Ignores the tap when no location has been shown yet; otherwise the action uses the last
     * shown coordinates, not whatever the view state holds.
     */
    fun onContentClick(action: LocationAction) {
        val lastLocation = lastLocation ?: return
        when (action) {
            is LocationAction.Share -> onShareClick(lastLocation.coordinates)
            is LocationAction.GetDirections -> onGetDirections(lastLocation.coordinates)
            is LocationAction.CreateRoute -> onCreateRoute(lastLocation.coordinates)
        }
    }

    fun onValueClick(value: String) {
        // Copies the tapped text as given and confirms with a success toast.
        clipboardHelper.copyToClipboard(value)
        toast {
            message = R.string.get_directions_copy_to_clipboard
            type = ToastType.Success()
        }
    }

    fun collapse() {
        // An Expanded state keeps all its fields so the pin survives collapsing; any other state,
        // including an already Collapsed one with data, resets to an empty Collapsed.
        mutableViewState.value = when (val state = mutableViewState.value) {
            is Expanded -> Collapsed(
                coordinates = state.coordinates,
                placeName = state.placeName,
                primaryCoordinatesRepresentation = state.primaryCoordinatesRepresentation,
                secondaryCoordinatesRepresentation = state.secondaryCoordinatesRepresentation,
                actions = state.actions,
                zoom = state.zoom,
            )
            else -> Collapsed()
        }
    }

    /** The map was drawn again (a new style): the location dropped last, if any, is shown again on it. */
    fun refreshMapLocation() {
        lastLocation?.let(::showLocation)
    }

    fun showLocation(location: DroppedLocation) {
        // Runs on viewModelScope's main dispatcher; lastLocation and the state change only after
        // the suspending coordinate lookup returns.
        viewModelScope.launch {
            val coordinateSystem = getCoordinatesUseCase(
                GetCoordinatesUseCase.Params(
                    latitude = location.coordinates.latitude,
                    longitude = location.coordinates.longitude,
                ),
            )

            // Recorded before posting, so taps made once the sheet appears act on this location.
            lastLocation = location

            // The primary line falls back to degrees when the coordinate system gives no formatted
            // text; postValue delivers asynchronously, so reading viewState straight after may
            // still show the old state.
            mutableViewState.postValue(
                Expanded(
                    coordinates = location.coordinates,
                    placeName = location.name,
                    primaryCoordinatesRepresentation = coordinateSystem.formatted() ?: location.coordinates.toDegreesString(),
                    secondaryCoordinatesRepresentation = getSecondaryCoordinatesRepresentation(coordinateSystem),
                    actions = getLocationActionsUseCase(location.screenType),
                    zoom = location.zoom,
                ),
            )
        }
    }

    /**
     * Only British National Grid (EPSG:27700) results get a second line, built from easting and
     * northing; any other system returns null.
     */
    private fun getSecondaryCoordinatesRepresentation(coordinateSystem: CoordinateSystem): String? {
        return if (coordinateSystem is CoordinateSystem.EPSG27700) {
            // We have EPSG27700 coordinates, lets display those
            getString(R.string.location_bottom_sheet_easting_northing, coordinateSystem.easting, coordinateSystem.northing)
        } else {
            null
        }
    }

    /**
     * The generic close label is set first and the caller's style runs after it, so the style can
     * override any field; the toast is queued from a coroutine.
     */
    private fun toast(toastStyle: Toast.() -> Unit) {
        viewModelScope.launch {
            val toast = Toast().apply {
                closeLabel = getString(R.string.toast_message_generic_close)
                toastStyle(this)
            }
            toastManager.addToast(toast)
        }
    }

    /**
     * The share zoom comes from the current view state and falls back to 13.0 when there is no
     * state or zoom; analytics is logged before the link is built.
     */
    private fun onShareClick(currentCoords: Coordinates) {
        viewModelScope.launch {
            analyticsHelper.logShareDroppedLocation()

            // The event is set only after generatePinUrl returns, since both run in order inside
            // the coroutine.
            mutableEvent.value = DroppedLocationNavigation.Share(
                shareLinkService.generatePinUrl(
                    coordinates = currentCoords,
                    zoom = mutableViewState.value?.zoom ?: 13.0,
                ),
            )
        }
    }

    /**
     * Logs the analytics event, then emits GetDirections carrying the last shown coordinates.
     */
    private fun onGetDirections(currentCoords: Coordinates) {
        viewModelScope.launch {
            analyticsHelper.logGetDirections()

            mutableEvent.value = DroppedLocationNavigation.GetDirections(currentCoords)
        }
    }

    /**
     * Logs the analytics event, then emits CreateRoute with the same coordinates handed in by
     * onContentClick.
     */
    private fun onCreateRoute(currentCoords: Coordinates) {
        viewModelScope.launch {
            analyticsHelper.logCreateRoute()

            mutableEvent.value = DroppedLocationNavigation.CreateRoute(currentCoords)
        }
    }
}
