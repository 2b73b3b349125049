/*
 * Turns the device's stored pins into the pins page state and keeps it current as the store
 * changes. Each emission of the store maps every stored entry to a pin and orders them newest
 * first. A pin with no creation time counts as 0, so it sorts after every pin that has one.
 */
package uk.co.norralio.cyrilor.app.feature.pins.screen.pins

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uk.co.norralio.cyrilor.app.feature.pins.model.toPin
import uk.co.norralio.cyrilor.app.feature.pins.screen.pins.model.PinsViewState
import uk.co.norralio.pins.repository.local.dao.PinsDao

/** The pins saved on this device, newest first, as the store changes. */
class PinsViewModel(
    pinsDao: PinsDao,
    dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * The page starts as loading until the first emission replaces it. Mapping and sorting run on
     * the injected dispatcher. Upstream collection stays alive for 5 seconds after the last
     * collector leaves, so a quick resubscribe, such as after a rotation, keeps the same query.
     */
    val viewState: StateFlow<PinsViewState> = pinsDao.getAllFlow()
        .map { pins -> PinsViewState(pins.map { it.toPin() }.sortedByDescending { it.createdAt ?: 0L }, isLoading = false) }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PinsViewState())
}
