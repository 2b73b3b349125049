package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.service.MapSelectorService

/**
 * The map selector sheet: while shown, it holds the selector's pages as [MapSelectorService] gives them (again after
 * each change); picking a base map makes it the active style, an overlay, downloaded areas, pins or community alerts
 * item is switched on or off, and a zoom level replaces the current one.
 */
class MapSelectorViewModel(private val service: MapSelectorService) : ViewModel() {
    private val isShown = MutableStateFlow(false)

    val mapSelectorFlow: StateFlow<MapSelectorViewState?> =
        combine(isShown, service.mapInfoFlow) { shown, pages -> if (shown) MapSelectorViewState(pages) else null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun show() {
        isShown.value = true
    }

    fun onMapSelectorDismissed() {
        isShown.value = false
    }

    fun onItemClicked(item: MapConfigItem) {
        viewModelScope.launch {
            when (item) {
                is MapConfigItem.MapTypeItem -> service.enableStyle(item)
                else -> service.setItemActive(item, !item.isActive)
            }
        }
    }
}
