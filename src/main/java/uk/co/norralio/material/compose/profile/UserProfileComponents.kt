package uk.co.norralio.material.compose.profile

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** A small spinner in the accent colour, for a value of the user's profile that is loading. */
@Composable
fun UserProfileLoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(16.dp),
        color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()),
        strokeWidth = 2.dp,
    )
}
