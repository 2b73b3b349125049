/*
 * Draws the map's record button in a full-width row that fades in and out with
 * isBottomSpaceVisible. That flag is fixed when the class is built, while the button state is a
 * Compose State read inside invoke, so a state change recomposes the button without rebuilding the
 * class; taps go to MapsViewModel.onRecordClicked.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import uk.co.norralio.material.adaptive.safeWindowPaddings
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.paddingValuesWith
import uk.co.norralio.cyrilor.app.feature.map.screen.component.RecordButton
import uk.co.norralio.cyrilor.app.feature.map.screen.component.RecordButtonState

class RecordButtonVisibilityLambda(
    private val isBottomSpaceVisible: Boolean,
    private val viewModel: MapsViewModel,
    private val recordButtonState: State<RecordButtonState>,
) {
    /**
     * The animated visibility wrapper and record button for the map component.
     *
     * @param bottom Padding distance from the bottom of the screen.
     */
    @Composable
    operator fun invoke(bottom: Dp) {
        AnimatedVisibility(
            visible = isBottomSpaceVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Edge padding on every side is combined with the safe window paddings, and the bottom
            // inset is then added on top. fillMaxWidth comes last, so the row fills only the width
            // left after padding, and Arrangement.Start keeps the button at the leading edge.
            Row(
                modifier = Modifier
                    .padding(PaddingValues(OsMaterialTheme.spacings.edgePadding).paddingValuesWith(safeWindowPaddings()))
                    .padding(bottom = bottom)
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                RecordButton(
                    recordButtonState = recordButtonState.value,
                    onRecordClicked = viewModel::onRecordClicked,
                )
            }
        }
    }
}
