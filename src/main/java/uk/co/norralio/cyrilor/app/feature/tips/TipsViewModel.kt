/*
 * Holds the learn-section state for the tips screen and relays navigation requests as events. The
 * use case computes the state once, when the view model is created, and it is exposed read-only.
 * navigate launches a coroutine that emits onto a shared flow for a collector to consume.
 */
package uk.co.norralio.cyrilor.app.feature.tips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import uk.co.norralio.cyrilor.app.feature.home.domain.LearnSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionState
import uk.co.norralio.cyrilor.app.feature.tips.model.TipsNavigation

class TipsViewModel(
    learnSectionUseCase: LearnSectionUseCase
) : ViewModel() {
    /**
     * With no replay and no buffer, emit suspends until every current subscriber has received the
     * event, and an event sent while nobody collects is dropped.
     */
    val navigationEvents: MutableSharedFlow<TipsNavigation> = MutableSharedFlow()
    val sharedNavigationEvents: SharedFlow<TipsNavigation> = navigationEvents.asSharedFlow()

    /**
     * execute runs synchronously at construction, and nothing in this class changes the value
     * afterward.
     */
    private val _learnSectionState = MutableStateFlow(learnSectionUseCase.execute())
    val learnSectionState: StateFlow<LearnSectionState> = _learnSectionState.asStateFlow()

    /**
     * The coroutine is cancelled with viewModelScope when the view model is cleared, so a pending
     * emit is abandoned.
     */
    fun navigate(navigation: TipsNavigation): Job = viewModelScope.launch {
        navigationEvents.emit(navigation)
    }
}
