/*
 * Holds the map options sheet's state. `show` loads the options for a screen context together with
 * the premium flag and marks the sheet visible, and `dismiss` hides it. The compass, precise point
 * info and waypoints switches follow the optional data store as it changes. Toggles update the
 * state at once and then write to the store. Other option clicks hide the sheet and send a one-off
 * event on one of three shared flows.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.map.model.MapItems
import uk.co.norralio.cyrilor.app.feature.map.model.Option
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionAction
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionsViewState
import uk.co.norralio.cyrilor.app.feature.preferences.service.compass.CompassDataStoreProvider
import uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsViewModel
import uk.co.norralio.preferences.datastore.OsDataStore

/** Where the map options lead: the map legends, or the saved offline maps (the fragment-era maps screen's option). */
sealed interface MapOptionsNavigationEvent {
    data object MapLegends : MapOptionsNavigationEvent

    data object OfflineMaps : MapOptionsNavigationEvent
}

/**
 * The map options sheet: opened for a screen's context, it lists that context's options (GetMapOptionsUseCase) and
 * keeps the mini compass and precise point info switches; precise point info is for premium users only. The switches
 * are the settings' map switches, kept in [dataStore].
 */
internal class MapOptionsViewModel(
    private val getMapOptionsUseCase: GetMapOptionsUseCase,
    private val isPremiumUserUseCase: IsPremiumUserUseCase,
    private val dataStore: OsDataStore? = null,
) : ViewModel() {
    /**
     * Until the store first emits and `show` runs, no options are listed and every switch is off
     * and disabled.
     */
    private val state = MutableStateFlow(
        MapOptionsViewState(
            options = emptyList(),
            showCompass = false,
            showPrecisePointInfo = false,
            showPreciseInfoCheckboxEnabled = false,
            showWaypoints = false,
            isUserPremium = false,
        ),
    )
    val mapOptionsViewState: StateFlow<MapOptionsViewState> = state.asStateFlow()

    /**
     * Like the other two event flows, this one has no replay. An event sent while nobody collects
     * is dropped. A slow collector gets at most one buffered event, so `tryEmit` never suspends.
     */
    private val navigation = MutableSharedFlow<MapOptionsNavigationEvent>(extraBufferCapacity = 1)
    val navigationEvent: SharedFlow<MapOptionsNavigationEvent> = navigation.asSharedFlow()

    private val reverseRoute = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Reverse route chosen (Create Route's options): the screen reverses its route. */
    val reverseRouteSignal: SharedFlow<Unit> = reverseRoute.asSharedFlow()

    private val optionActions = MutableSharedFlow<MapOptionAction>(extraBufferCapacity = 1)
    /** An option the screen showing the map carries out itself (Create Route's route styling opens its sheet). */
    val mapOptionActions: SharedFlow<MapOptionAction> = optionActions.asSharedFlow()

    init {
        dataStore?.let { store ->
            viewModelScope.launch {
                // Each emission re-reads all three keys, and an absent key counts as off. Precise
                // point info shows only if its key is true and the user is premium at that moment.
                store.data.collect { preferences ->
                    state.update {
                        it.copy(
                            showCompass = preferences[CompassDataStoreProvider.compassVisibleKey] ?: false,
                            showPrecisePointInfo = preferences[SettingsViewModel.showPrecisePointInfoKey] == true && isPremiumUserUseCase.execute(),
                            showWaypoints = preferences[SettingsViewModel.showWaypointsKey] ?: false,
                        )
                    }
                }
            }
        }
    }

    /**
     * Options and the premium flag go into one update, so the switch's enabled state always
     * matches `isUserPremium`. If `show` is called twice quickly, whichever launch finishes last
     * decides the options.
     */
    fun show(context: MapOptionContext) {
        viewModelScope.launch {
            val options = getMapOptionsUseCase.execute(context)
            val isPremium = isPremiumUserUseCase.execute()
            state.update {
                it.copy(options = options, isUserPremium = isPremium, showPreciseInfoCheckboxEnabled = isPremium, isVisible = true)
            }
        }
    }

    fun dismiss() = state.update { it.copy(isVisible = false) }

    /**
     * The state changes first so the switch flips without waiting. The stored value then comes
     * back through the collector in `init` with the same value. Without a store, the change lives
     * only in this state.
     */
    fun onCompassToggled(isOn: Boolean) {
        state.update { it.copy(showCompass = isOn) }
        dataStore?.let { viewModelScope.launch { it.edit(CompassDataStoreProvider.compassVisibleKey, isOn) } }
    }

    fun onPrecisePointInfoToggled(isOn: Boolean) {
        // When the user is not premium, or before `show` has run, a toggle is ignored and neither
        // the state nor the store changes.
        if (!state.value.showPreciseInfoCheckboxEnabled) return
        state.update { it.copy(showPrecisePointInfo = isOn) }
        dataStore?.let { viewModelScope.launch { it.edit(SettingsViewModel.showPrecisePointInfoKey, isOn) } }
    }

    /**
     * Switch options flip the current value, so `ShowMiniCompass` with `showCompass` false calls
     * `onCompassToggled(true)`. Sheet-closing options call `dismiss` before emitting, so the sheet
     * is already marked hidden when the screen gets the event.
     */
    fun onOptionClicked(option: Option) {
        when (option) {
            MapItems.MapLegends -> {
                dismiss()
                navigation.tryEmit(MapOptionsNavigationEvent.MapLegends)
            }
            MapItems.ShowMiniCompass -> onCompassToggled(!state.value.showCompass)
            MapItems.ShowPrecisePointInfo -> onPrecisePointInfoToggled(!state.value.showPrecisePointInfo)
            MapItems.ReverseRoute -> {
                dismiss()
                reverseRoute.tryEmit(Unit)
            }
            MapItems.RouteStyling -> {
                dismiss()
                optionActions.tryEmit(MapOptionAction.RouteStyling)
            }
            else -> Unit
        }
    }
}
