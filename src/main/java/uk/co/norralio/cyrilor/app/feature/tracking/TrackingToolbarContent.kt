/*
 * Composes the top area of the tracking screen from state holders and view models passed in at
 * construction. In picture-in-picture mode it shows a distance preview. It fades the attribution
 * in while the panel is expanded and the compass is off. Outside picture-in-picture it builds the
 * toolbar. The toolbar's click callbacks are remembered per dependency, so recompositions reuse
 * them. State values are read inside invoke, so Compose recomposes when any of them changes.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.model.SearchViewState
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewState
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState
import uk.co.norralio.model.unit.Unit as MeasurementUnit

/**
 * State holders are stored rather than values, so reads happen during composition. The plain
 * Booleans stay fixed for the lifetime of the instance.
 */
@Suppress("LongParameterList", "LongMethod")
internal class TrackingToolbarContent(
    private val isInPipMode: Boolean,
    private val isCompassEnabled: Boolean,
    private val trackingViewModel: TrackingViewModel,
    private val searchViewModel: SearchViewModel,
    private val miniCompassViewModel: MiniCompassViewModel,
    private val isPrecisePointInfoEnabled: Boolean,
    private val controlViewModel: LocalScopedLocationMapControlViewModel,
    private val viewState: State<TrackingViewState>,
    private val searchVisible: MutableState<Boolean>,
    private val onAttributionClicked: () -> Unit,
    private val trackStatistics: State<TrackStatistics>,
    private val unit: State<MeasurementUnit>,
    private val isExpanded: State<Boolean>,
    private val searchViewState: State<SearchViewState>,
    private val trackingMode: State<TrackingMode>,
    private val trackingState: State<TrackingState>,
) {

    @Composable
    operator fun invoke() {
        // Distance preview, shown only in picture-in-picture mode
        if (isInPipMode) {
            // The preview gets medium theme padding and the current statistics and measurement
            // unit.
            Modifier.padding(
                OsMaterialTheme.spacings.medium,
            ).also { modifier ->
                DistancePreview(modifier, trackStatistics.value, unit.value)
            }
        }

        // An enabled compass hides the attribution whatever the expansion. For example, expanded
        // true with compass false makes it visible.
        AnimatedVisibility(
            visible = isExpanded.value && !isCompassEnabled,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            TrackingAttributionContent(isInPipMode, onAttributionClicked)
        }

        if (!isInPipMode) {
            Modifier.fillMaxWidth().also { modifier ->
                val onActivityTypeClick = remember(trackingViewModel) { ActivityTypeClickHandler(trackingViewModel) }
                val onSearchClick = remember(searchViewModel) { SearchClickHandler(searchViewModel) }
                // Keyed on the view state holder, not its value. The handler reads the value
                // itself when clicked.
                val onMapOptionsClick = remember(controlViewModel, viewState, trackingViewModel) {
                    TrackingModeClickHandler(controlViewModel, trackingViewModel, viewState)
                }
                // Makes the search panel visible
                val onShowSearch = remember(searchVisible) { { searchVisible.value = true } }
                // The selected result name is null when nothing is selected. The arguments are
                // positional, so their order must match Toolbar's parameters.
                Toolbar(
                    modifier,
                    miniCompassViewModel,
                    searchViewState.value.selectedResult?.name,
                    isExpanded.value,
                    isCompassEnabled,
                    isPrecisePointInfoEnabled,
                    isInPipMode,
                    trackingMode.value,
                    trackingState.value,
                    onMapOptionsClick,
                    onShowSearch,
                    onAttributionClicked,
                    onSearchClick,
                    onActivityTypeClick,
                )
            }
        }
    }
}
