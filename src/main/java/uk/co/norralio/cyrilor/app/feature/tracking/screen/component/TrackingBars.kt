package uk.co.norralio.cyrilor.app.feature.tracking.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * The tracking bars over the map: the followed route's elevation toggle, the recording's activity type, and the
 * session's controls (start; pause or resume with finish, or stop while only following; save and discard once stopped).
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
        when (trackingState) {
            is TrackingState.Started, TrackingState.Paused -> {
                val resume = trackingState == TrackingState.Paused
                OsButton(
                    text = stringResource(
                        if (resume) R.string.activities_recorder_notification_action_resume_recording else R.string.activities_recorder_notification_action_pause,
                    ),
                    onClick = onPlayPauseClick,
                )
                if (recording) {
                    OsButton(text = stringResource(R.string.activities_recorder_notification_action_stop), onClick = onFinishClick)
                } else {
                    OsButton(text = stringResource(R.string.follow_route_notification_action_finish), onClick = onStopClick)
                }
            }
            TrackingState.Stopped -> if (recording) {
                OsButton(text = stringResource(R.string.save_activity_save), onClick = onSaveClick)
                OsButton(text = stringResource(R.string.tracking_discard), destructive = true, onClick = onDiscardClick)
            }
            else -> OsButton(text = stringResource(R.string.tracking_start), onClick = onPlayPauseClick)
        }
    }
}
