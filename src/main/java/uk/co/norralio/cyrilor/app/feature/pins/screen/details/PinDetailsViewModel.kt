/*
 * Holds two things for a map screen: the open details sheet and the list of pins to draw. Tapping
 * a pin shows it at once. Tapping a point of interest first looks up a pin saved from it by the
 * POI id, with loading set meanwhile, then shows that pin or a new unsaved one. Every shown pin
 * goes through show, which asks GetPinActionsUseCase for its actions. Save inserts and reshows the
 * pin with its new id, Delete removes it and clears the sheet, and Report emits a navigation
 * event.
 */
package uk.co.norralio.cyrilor.app.feature.pins.screen.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.model.toEntity
import uk.co.norralio.cyrilor.app.feature.pins.model.toPin
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.LocationAction
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.navigation.PinDetailsNavigation
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinFilterProviderImpl
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.pois.POICategory
import uk.co.norralio.pins.repository.local.dao.PinsDao

/**
 * The user's pins shown on a map screen (while the map selector's pins switch is on) and the details sheet of the
 * pin or point of interest opened: a place is saved as a pin, a pin deleted or reported.
 */
class PinDetailsViewModel(
    private val pinsDao: PinsDao,
    pinFilterProvider: PinFilterProviderImpl,
    private val getPinActionsUseCase: GetPinActionsUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val currentTime: () -> Long = System::currentTimeMillis,
) : ViewModel() {
    /**
     * Null means no sheet is open.
     */
    private val details = MutableStateFlow<PinDetailsViewState?>(null)
    /** The open pin's details, or null. */
    val pinDetails: StateFlow<PinDetailsViewState?> = details.asStateFlow()

    /** The pins drawn on the map. */
    val pins: StateFlow<List<Pin>> = combine(pinsDao.getAllFlow(), pinFilterProvider.isPinFilterActiveFlow) { pins, shown ->
        if (shown) pins.map { it.toPin() } else emptyList()
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Shared by the POI lookup and Save; Save is refused while it is true.
     */
    private val loading = MutableStateFlow(false)
    /** A place's saved pin is being looked up, or a pin saved. */
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    /**
     * One buffer slot lets tryEmit for Report succeed while a collector is busy; with no collector
     * at all, the event is dropped.
     */
    private val navigation = MutableSharedFlow<PinDetailsNavigation>(extraBufferCapacity = 1)
    val navigationEvent: SharedFlow<PinDetailsNavigation> = navigation.asSharedFlow()

    /**
     * Remembered from the last POI tap and passed to every later show.
     */
    private var screenType = GetPinActionsUseCase.ScreenType.OTHER

    fun onPinSelected(pin: Pin) = show(pin)

    /** A point of interest tapped: the pin saved from it, or the place itself (named by its properties' name) to save. */
    fun onPoiSelected(properties: JSONObject, coordinates: Coordinates, category: POICategory, screenType: GetPinActionsUseCase.ScreenType) {
        this.screenType = screenType
        // optString gives "" for a missing id; ifEmpty turns that into null, so no lookup is made.
        val poiId = properties.optString("id").ifEmpty { null }
        viewModelScope.launch {
            loading.value = true
            val saved = try {
                // With no POI id the DAO is skipped and saved is null; the finally clears loading
                // even if the query throws.
                poiId?.let { withContext(dispatcher) { pinsDao.getByRelatedPoiId(it) } }?.toPin()
            } finally {
                loading.value = false
            }
            // With no "name" property the category's name is used, e.g. a nameless cafe POI gets
            // the name of its category.
            show(saved ?: Pin(name = properties.optString("name").ifEmpty { category.name }, category = category.name, coordinates = coordinates, relatedPoiId = poiId))
        }
    }

    fun onActionClicked(action: LocationAction) {
        // Actions need an open sheet; otherwise nothing happens.
        val pin = details.value?.pin ?: return
        when (action) {
            // loading is set before launching, so a second tap that comes before the insert
            // finishes is ignored.
            LocationAction.Save -> if (!loading.value) {
                loading.value = true
                viewModelScope.launch {
                // insert returns the row id, and reshowing with it switches the actions from Save
                // to Delete and Report.
                val id = try {
                    withContext(dispatcher) { pinsDao.insert(pin.toEntity(currentTime())) }
                } finally {
                    loading.value = false
                }
                show(pin.copy(id = id))
                // The toast event follows show, so the sheet already holds the stored pin.
                navigation.emit(PinDetailsNavigation.AddSuccess(Toast(message = R.string.pin_details_saved_toast)))
                }
            }
            LocationAction.Delete -> viewModelScope.launch {
                // The sheet closes only after the delete has run.
                withContext(dispatcher) { pinsDao.delete(pin.toEntity(currentTime())) }
                details.value = null
            }
            // Report is offered only for pins with an id; the server id is preferred, else the
            // local id as text, e.g. 42 becomes "42".
            LocationAction.Report -> navigation.tryEmit(PinDetailsNavigation.Report(ReportTarget.Pin(pin.serverId ?: pin.id.toString())))
        }
    }

    /**
     * On a null state this does nothing; otherwise the pin and actions stay, only hidden.
     */
    fun onPinDetailsDismissed() = details.update { it?.copy(isDismissed = true) }

    /** Closes the open pin's details sheet. */
    fun closePinDetails() {
        // Unlike a dismiss, this forgets the pin.
        details.value = null
    }

    private fun show(pin: Pin) {
        // The only place actions are computed, so they always match the pin's current id.
        details.value = PinDetailsViewState(pin, getPinActionsUseCase(pin, screenType))
    }
}
