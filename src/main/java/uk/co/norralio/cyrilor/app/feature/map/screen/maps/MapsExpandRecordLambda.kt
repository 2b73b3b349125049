/*
 * Sets the view model's record button state to Expanded, whatever it was before, through an atomic
 * update.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import kotlinx.coroutines.flow.update
import uk.co.norralio.cyrilor.app.feature.map.screen.component.RecordButtonState

private class MapsExpandRecordLambda(
    private val viewModel: MapsViewModel,
) {
    suspend operator fun invoke() = viewModel.recordButtonState.update {
        RecordButtonState.Expanded
    }
}
