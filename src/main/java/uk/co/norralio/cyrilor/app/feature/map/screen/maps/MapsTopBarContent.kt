/*
 * A composable lambda object that draws the map screen's top area, stacking in a Box an
 * attribution bar that fades in and out, then the TopBar. It reads each held State value while
 * composing, so the content recomposes when those values change. It wires TopBar's click callbacks
 * to the given view models, and opens search by setting the shared searchVisible state to true.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionsViewState
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.model.SearchViewState

internal class MapsTopBarContent(
    private val searchViewModel: SearchViewModel,
    private val viewModel: MapsViewModel,
    private val miniCompassViewModel: MiniCompassViewModel,
    private val controlViewModel: MapControlViewModel,
    private val searchVisible: MutableState<Boolean>,
    private val onAttributionClicked: () -> Unit,
    private val isExpanded: State<Boolean>,
    private val isCompassVisible: State<Boolean>,
    private val searchViewState: State<SearchViewState>,
    private val isPOISearchMode: State<Boolean>,
    private val optionsViewState: State<MapOptionsViewState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box() {
            // The attribution bar shows only while expanded and the mini compass is hidden. For
            // example, expanded with the compass visible hides it, and each change fades it in or
            // out.
            androidx.compose.animation.AnimatedVisibility(visible = isExpanded.value && !isCompassVisible.value, enter = fadeIn(), exit = fadeOut()) {
                AttributionBar(onAttributionClicked = onAttributionClicked)
            }
            // Each remember is keyed on the object its callback captures, so a new callback is
            // built only when that object changes, not on every recomposition.
            TopBar(miniCompassViewModel = miniCompassViewModel, isExpanded = isExpanded.value, showMiniCompass = isCompassVisible.value, showPrecisePointInfo = optionsViewState.value.showPrecisePointInfo, isPOISearchMode = isPOISearchMode.value, searchBarViewState = searchViewState.value, onShowMapOptionsClicked = remember(controlViewModel) { { openMapOptions(controlViewModel) } }, onSearchClicked = remember(searchVisible) { { openSearch(searchVisible) } }, onPOIClicked = remember(searchViewModel) { SearchFunctionAction(receiver = searchViewModel)::invoke }, onClearSearchClicked = remember(viewModel) { MapsFunctionAction(receiver = viewModel)::invoke }, onAttributionClicked = onAttributionClicked)
        }
    }

    companion object {
        private fun openMapOptions(model: MapControlViewModel) {
            model.showMapOptions(context = MapOptionContext.Maps)
        }

        /**
         * Writing true is the only change this class makes to searchVisible; whoever reads that
         * state decides what showing search means.
         */
        private fun openSearch(searchVisible: MutableState<Boolean>) {
            searchVisible.value = true
        }
    }
}
