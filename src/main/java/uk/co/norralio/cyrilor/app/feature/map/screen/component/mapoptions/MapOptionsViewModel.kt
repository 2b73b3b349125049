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
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionsViewState

/** Where the map options lead: the map legends, or the saved offline maps (the fragment-era maps screen's option). */
sealed interface MapOptionsNavigationEvent {
    data object MapLegends : MapOptionsNavigationEvent

    data object OfflineMaps : MapOptionsNavigationEvent
}

/**
 * The map options sheet: opened for a screen's context, it lists that context's options (GetMapOptionsUseCase) and
 * keeps the mini compass and precise point info switches; precise point info is for premium users only.
 */
internal class MapOptionsViewModel(
    private val getMapOptionsUseCase: GetMapOptionsUseCase,
    private val isPremiumUserUseCase: IsPremiumUserUseCase,
) : ViewModel() {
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

    private val navigation = MutableSharedFlow<MapOptionsNavigationEvent>(extraBufferCapacity = 1)
    val navigationEvent: SharedFlow<MapOptionsNavigationEvent> = navigation.asSharedFlow()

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

    fun onCompassToggled(isOn: Boolean) = state.update { it.copy(showCompass = isOn) }

    fun onPrecisePointInfoToggled(isOn: Boolean) = state.update {
        if (it.showPreciseInfoCheckboxEnabled) it.copy(showPrecisePointInfo = isOn) else it
    }

    fun onOptionClicked(option: Option) {
        when (option) {
            MapItems.MapLegends -> {
                dismiss()
                navigation.tryEmit(MapOptionsNavigationEvent.MapLegends)
            }
            MapItems.ShowMiniCompass -> onCompassToggled(!state.value.showCompass)
            MapItems.ShowPrecisePointInfo -> onPrecisePointInfoToggled(!state.value.showPrecisePointInfo)
            else -> Unit
        }
    }
}
