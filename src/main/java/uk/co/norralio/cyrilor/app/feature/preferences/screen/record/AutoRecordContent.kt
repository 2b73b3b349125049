/*
 * Feeds the auto-record screen's layout: the current auto-recording flag comes from the
 * preferences state, and toggle and activities clicks go straight to the view model.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import uk.co.norralio.cyrilor.app.feature.preferences.model.RecordPreferences

@Composable
fun AutoRecordContent(
    padding: PaddingValues, model: AutoRecordViewModel, recordPreferences: State<RecordPreferences>,
) {
    RecordingContent(
        modifier = Modifier,
        padding = padding,
        autoRecording = recordPreferences.value.autoRecording,
        recordingChanged = model::autoRecordingChanged,
        onActivitiesClick = model::onActivitiesClicked
    )
}
