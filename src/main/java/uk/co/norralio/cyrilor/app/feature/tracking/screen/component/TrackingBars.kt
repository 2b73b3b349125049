package uk.co.norralio.cyrilor.app.feature.tracking.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingControls
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * The tracking bars over the map: the followed route's elevation toggle, the recording's activity type, and the
 * session's controls (the tracking screen's TrackingControls: pause or resume with stop, which finishes a recording
 * and stops a followed route; save and discard once a recording stopped).
 */
@Composable
fun TrackingBars(
    modifier: Modifier,
    locationMode: TrackingMode,
    trackingState: TrackingState,
    activityType: ActivityType,
    shouldExpanded: Boolean,
    onStartAltitudeClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onFinishClick: () -> Unit,
    onStopClick: () -> Unit,
    onSaveClick: () -> Unit,
    onDiscardClick: () -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (locationMode != TrackingMode.Record) {
            OsTextButton(text = stringResource(R.string.tracking_elevation) + if (shouldExpanded) " ▲" else " ▼", onClick = onStartAltitudeClick)
        }
        val recording = locationMode != TrackingMode.Follow
        if (recording) OsTextButton(text = stringResource(activityType.nameRes), onClick = {})
        TrackingControls(
            trackingState = trackingState,
            onStart = onPlayPauseClick,
            onPause = onPlayPauseClick,
            onStop = if (recording) onFinishClick else onStopClick,
            onDiscard = onDiscardClick,
            onSave = onSaveClick,
            canDiscard = recording,
        )
    }
}
