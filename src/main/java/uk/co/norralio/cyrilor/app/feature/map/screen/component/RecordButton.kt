/*
 * Draws the map's record button in one of three forms, chosen by RecordButtonState. The button
 * keeps a fixed background and the same click action whether expanded or collapsed.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R

/**
 * The map's record button: labelled while [recordButtonState] is expanded, a dot while collapsed,
 * not drawn while hidden. A click calls [onRecordClicked].
 */
@Composable
fun RecordButton(recordButtonState: RecordButtonState, onRecordClicked: () -> Unit, modifier: Modifier = Modifier) {
    // Hidden returns before composing anything, so no empty button takes up space.
    if (recordButtonState == RecordButtonState.Hidden) return
    val label = stringResource(R.string.maps_record)
    // The content description is always the record label, so accessibility services read the same
    // words when only the dot shows.
    TextButton(
        onClick = onRecordClicked,
        modifier = modifier.background(Color(0xFFD32F2F), RoundedCornerShape(24.dp)).semantics { contentDescription = label },
    ) {
        // Expanded shows the label; Collapsed shows the single glyph.
        Text(if (recordButtonState == RecordButtonState.Expanded) label else "\u25CF", color = Color.White)
    }
}
