/*
 * Builds the tutorial screen's state from its navigation route and passes navigation requests from
 * the UI on as one-shot events. The route arguments are decoded once, at construction, so the
 * state keeps the tab and starting page the screen was opened with. The screen collects events and
 * acts on each TutorialNavigation.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.track
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model.TutorialNavigation
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model.TutorialViewState

class TutorialViewModel(
    savedState: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
    private val isPremiumUserUseCase: IsPremiumUserUseCase?
) : ViewModel() {

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is dropped, and
     * emit suspends until the current collectors receive it.
     */
    private val _navigationEvents: MutableSharedFlow<TutorialNavigation> = MutableSharedFlow()
    /**
     * Throws IllegalArgumentException if the route decodes to null. No reference to the mutable
     * flow is kept, so this state never changes after construction.
     */
    val state = MutableStateFlow(
        requireNotNull(savedState.toRoute<HomeDestination.Tutorial>(HomeDestination.Tutorial.typeMap)).let {
            TutorialViewState(
                tab = it.tab,
                initialPage = it.initialPage
            )
        }
    ).asStateFlow()
    val events = _navigationEvents.asSharedFlow()

    /**
     * The same events for the fragment-era host (TutorialFragment), which observes them with its view's lifecycle:
     * a new LiveData each time, so a view made again (after a rotation) is not handed the last event again.
     */
    val navigation: LiveData<TutorialNavigation> get() = events.asLiveData()

    /**
     * A card's button opens the card's link; a card with a premium benefit opens the upsell of that
     * benefit instead (with the link to go on to) for a user who is not premium.
     */
    fun onButtonClicked(card: LearnCard) {
        val uri = Uri.parse(card.link)
        val benefit = card.benefit
        navigate(
            if (benefit != null && isPremiumUserUseCase?.execute() != true) TutorialNavigation.UpsellScreen(benefit, uri)
            else TutorialNavigation.CardAction(uri)
        )
    }

    /** The tutorial is closed at [card]: its step (1-based) of the tab's cards is tracked. */
    fun trackTutorialSkipped(card: LearnCard) {
        val cards = state.value.tab.cards
        analyticsHelper.track(
            OsEvent.TutorialSkipped(
                Parameter.TutorialInfo(Parameter.TutorialInfo.TutorialType.Learn(card.id), cards.indexOf(card) + 1, cards.size),
            ),
        )
    }

    fun navigate(navigation: TutorialNavigation) {
        // Launched in viewModelScope so that plain UI callbacks can call this method. Emits still
        // pending are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _navigationEvents.emit(navigation)
        }
    }
}
