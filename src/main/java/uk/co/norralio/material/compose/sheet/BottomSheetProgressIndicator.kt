package uk.co.norralio.material.compose.sheet

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uk.co.norralio.material.theme.OsMaterialTheme

/** The progress shown in a bottom sheet while its content loads: a spinner in the accent colour. */
@Composable
fun BottomSheetProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()))
}
