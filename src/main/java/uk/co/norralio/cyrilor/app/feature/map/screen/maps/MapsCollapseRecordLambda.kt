/*
 * Sets the view model's record button state from isExpanded. The value is read once before the
 * atomic update, so every retry of the update lambda sees the same value.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update
import uk.co.norralio.cyrilor.app.feature.map.screen.component.RecordButtonState

private class MapsCollapseRecordLambda(
    private val viewModel: MapsViewModel,
    private val isExpanded: State<Boolean>,
) {
    suspend operator fun invoke() {
        val localIsExpanded = isExpanded.value
        viewModel.recordButtonState.update { current ->
            // An already expanded button stays expanded unless it has to be hidden
            when {
                // For example, isExpanded true gives Hidden whatever the current state, while
                // false with a current state of Collapsed or Hidden gives Collapsed.
                localIsExpanded -> RecordButtonState.Hidden
                current == RecordButtonState.Expanded -> RecordButtonState.Expanded
                else -> RecordButtonState.Collapsed
            }
        }
    }
}
