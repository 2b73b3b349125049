/*
 * Drives a two-level legend browser: a list of countries, then one country's legends, plus an
 * optional preview sheet for a chosen legend. Clicks only write the chosen country or legend into
 * SavedStateHandle. The state flow reads those keys back, rebuilds the view state and sets the
 * sheet state as a side effect. Back clears the country key, or emits Finish once the country list
 * is shown.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.map.domain.legend.GetMapLegendsUseCase
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendCountry
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendMap
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.model.LegendBottomSheet
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.model.Navigation
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.model.ViewState

class MapLegendsViewModel(
    val savedState: SavedStateHandle,
    private val legendsUseCase: GetMapLegendsUseCase,
) : ViewModel() {

    /**
     * Built once from the use case and reused by both the initial view state and the initial value
     * of state.
     */
    private val countries by lazy { initialCountries() }
    /**
     * It has no replay, so a Finish emitted while nothing collects navigation is not delivered
     * later.
     */
    private val navigationEvents = MutableSharedFlow<Navigation>()

    private val viewState = MutableStateFlow<ViewState>(ViewState.Countries(countries))
    private val legendSheetState = MutableStateFlow<LegendBottomSheet?>(null)

    val navigation = navigationEvents.asSharedFlow()

    // Mirrors the saved country and legend selections into the view state and the preview sheet.
    val state =
        viewState
            .combine(savedState.getStateFlow<LegendCountry?>(COUNTRY_KEY, null)) { _, legendCountry ->
                when (legendCountry) {
                    null ->
                        viewState.updateAndGet {
                            ViewState.Countries(countries)
                        }
                    else ->
                        viewState.updateAndGet {
                            ViewState.Legends(legendCountry.legends, legendCountry.name)
                        }
                }
            }.combine(savedState.getStateFlow<LegendMap?>(LEGEND_KEY, null)) { state, legendMap ->
                when (legendMap) {
                    // Removing the legend key from the handle hides the preview sheet.
                    null -> {
                        legendSheetState.update { null }
                    }
                    else -> {
                        legendSheetState.update {
                            LegendBottomSheet.LegendPreview(legendMap.url, legendMap.name)
                        }
                    }
                }
                // The view state passes through unchanged, so the legend key affects only
                // legendSheet.
                state
            }.stateIn(viewModelScope, SharingStarted.Eagerly, ViewState.Countries(countries))

    val legendSheet = legendSheetState.asStateFlow()

    fun onBackClicked() {
        // Eager collection keeps viewState in step with the country key. With Legends shown, back
        // nulls the key and the null branch restores Countries.
        when (viewState.value) {
            is ViewState.Countries -> viewModelScope.launch { navigationEvents.emit(Navigation.Finish.instance) }
            else -> savedState[COUNTRY_KEY] = null
        }
    }

    fun onCountryClicked(country: LegendCountry) {
        // This write is the only step needed; the state flow picks up the new value.
        savedState[COUNTRY_KEY] = country
    }

    fun onLegendClicked(legend: LegendMap) {
        savedState[LEGEND_KEY] = legend
    }

    private fun initialCountries(): List<LegendCountry> = legendsUseCase().toListCountry()

    private companion object {
        const val COUNTRY_KEY = "country"
        const val LEGEND_KEY = "legend"
    }
}
