/*
 * Draws the tracking screen's overlay as a composable that takes the bottom padding and emits up
 * to three independent pieces: a status-bar filler, map components and animated tracking bars.
 * Every input except isInPipMode is a State holder read inside invoke, so changes to those states
 * recompose the overlay, while isInPipMode stays fixed for the object's life. Tracking bar clicks
 * go to TrackingViewModel, and the altitude toggle writes the shared isElevationExpanded state
 * before notifying it.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapComponents
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingBars
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

/**
 * isElevationExpanded is the only MutableState and comes from the caller, so the toggle written
 * here is seen by anything else reading that state.
 */
private class TrackingScreenOverlayContent(
    private val isInPipMode: Boolean,
    private val bearing: State<Double>,
    private val controlViewModel: LocalScopedLocationMapControlViewModel,
    private val mapSheetState: State<MapClosableSheetState?>,
    private val trackingMode: State<TrackingMode?>,
    private val isExpanded: State<Boolean>,
    private val trackingViewModel: TrackingViewModel,
    private val trackingState: State<TrackingState>,
    private val activityType: State<ActivityType>,
    private val isElevationExpanded: MutableState<Boolean>,
) : @Composable (Dp) -> Unit {
    @Composable
    override fun invoke(paddingBottom: Dp) {
        // The filler's height is the status bar inset's top padding, so it takes no height when no
        // status bar inset is reported.
        if (mapSheetState.value != null) {
            // Fills the status bar area while a map sheet is open
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                    .background(color = OsMaterialTheme.colors.background.content, shape = RectangleShape),
            )
        }

        // The compass click reuses the show-my-location action rather than a separate compass
        // handler.
        if (isInPipMode) {
            MapComponents(
                modifier = Modifier
                    .wrapContentSize(Alignment.TopEnd)
                    .padding(horizontal = OsMaterialTheme.dimens.padding, vertical = OsMaterialTheme.dimens.padding),
                bearing = bearing,
                onCompassClick = controlViewModel::onShowMyLocationClicked,
            )
        }

        // With no tracking mode the whole animated block is skipped; requireNotNull below re-reads
        // the state inside the content lambda and relies on this check.
        if (trackingMode.value != null) {
            // Bars show only when no sheet is open, the view is not expanded and not in
            // picture-in-picture; opening a sheet animates them out with slideOut.
            AnimatedVisibility(
                visible = mapSheetState.value == null && !isExpanded.value && !isInPipMode,
                enter = slideIn,
                exit = slideOut,
            ) {
                // The altitude click flips the flag first and then passes the new value, so false
                // becomes true and onElevationToggled(true) is called.
                TrackingBars(
                    modifier = Modifier.padding(bottom = paddingBottom),
                    locationMode = requireNotNull(trackingMode.value),
                    trackingState = trackingState.value,
                    activityType = activityType.value,
                    shouldExpanded = isElevationExpanded.value,
                    onStartAltitudeClick = {
                        isElevationExpanded.value = !isElevationExpanded.value
                        trackingViewModel.onElevationToggled(isElevationExpanded.value)
                    },
                    onPlayPauseClick = trackingViewModel::onPlayPauseClicked,
                    onFinishClick = trackingViewModel::onFinishClicked,
                    onStopClick = trackingViewModel::onStopClicked,
                    onSaveClick = trackingViewModel::onSaveClicked,
                    onDiscardClick = trackingViewModel::onDiscardClicked,
                )
            }
        }
    }
}
