/*
 * Renders the recording layout with auto-recording switched on, zero padding and no-op callbacks,
 * so it can be shown without a view model.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable fun AutoRecordPreview() {
    RecordingContent(
        padding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        autoRecording = true,
        recordingChanged = {},
        onActivitiesClick = {}
    )
}
