/*
 * Drives a marketing-consent screen that shows one checkable item. On creation it collects the
 * stored marketing preferences and marks the item checked when either inspiration or detailsOffers
 * is set. A user toggle updates the state at once and then persists through the update use case.
 * Back navigation is sent as a one-off event on a shared flow.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.preferences.domain.GetMarketingPreferencesUseCase
import uk.co.norralio.cyrilor.app.feature.preferences.domain.UpdateMarketingPreferencesUseCase
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.CheckableItem
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.Navigation
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.ViewState
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingDataStoreProviderImpl
import uk.co.norralio.cyrilor.app.feature.settings.model.MarketingItem

internal class MarketingPreferencesViewModel(
    private val getMarketingPreferencesUseCase: GetMarketingPreferencesUseCase,
    private val updateMarketingPreferencesUseCase: UpdateMarketingPreferencesUseCase,
    private val dispatchers: CoroutineDispatcher
) : ViewModel() {

    /**
     * Holds ViewState.EMPTY until the preferences flow first emits or the user toggles.
     */
    private val mutableViewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.EMPTY)
    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    /**
     * This flow has no replay, so an event emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val navigation: MutableSharedFlow<Navigation> = MutableSharedFlow()
    val navigationFlow: SharedFlow<Navigation> = navigation.asSharedFlow()

    init {
        runCatching {
            // collectLatest cancels work for an older emission when a newer one arrives, so the
            // state follows the latest stored preferences.
            viewModelScope.launch(dispatchers) {
                (getMarketingPreferencesUseCase.dataStoreProvider as MarketingDataStoreProviderImpl)
                    .preferencesFlow
                    .collectLatest {
                        // Checked if either flag is true; for example, inspiration=true and
                        // detailsOffers=false gives a checked item.
                        mutableViewState.setMarketingChecked(it.inspiration || it.detailsOffers)
                    }
            }
        }.onFailure {
            Timber.e("Cannot initialize marketing preferences, reason = $it")
        }
    }

    fun navigate() {
        viewModelScope.launch {
            navigation.emit(Navigation.Back.instance)
        }
    }

    fun updateMarketing(isChecked: Boolean) {
        viewModelScope.launch {
            // The state is set before the suspending write, so the UI shows the toggle without
            // waiting for persistence.
            mutableViewState.setMarketingChecked(isChecked)
            updateMarketingPreferencesUseCase.execute(
                UpdateMarketingPreferencesUseCase.Params(isChecked)
            )
        }
    }

    /**
     * Each call replaces the whole state with a fresh single-item list and ignores the previous
     * value.
     */
    private fun MutableStateFlow<ViewState>.setMarketingChecked(isChecked: Boolean) = update {
        ViewState(
            listOf(
                CheckableItem(
                    item = MarketingItem.MarketingPreferences,
                    isChecked = isChecked
                )
            )
        )
    }
}
