package uk.co.norralio.material.compose.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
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

/**
 * The user's avatar when there is no picture to show: [painter] (a person or camera-off icon) at
 * [placeholderSize], centred on the page background; greyed out while not [isEnabled].
 */
@Composable
fun UserProfileAvatar(
    modifier: Modifier,
    contentDescription: String?,
    isEnabled: Boolean,
    placeholderSize: Dp,
    painter: Painter,
) {
    val colors = OsMaterialTheme.getColors(currentComposer)
    Box(modifier = modifier.background(Color(colors.background.content.toULong())), contentAlignment = Alignment.Center) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(placeholderSize),
            tint = Color((if (isEnabled) colors.icon.primary else colors.icon.tertiary).toULong()),
        )
    }
}

/** The gap between two blocks of the user's profile: the medium spacing of the theme, drawn as an empty spacer. */
@Composable
fun UserProfileSpacer() {
    Spacer(modifier = Modifier.height(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp))
}
