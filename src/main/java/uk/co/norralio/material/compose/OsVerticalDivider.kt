/*
 * Draws a short Material 3 vertical divider whose default colour is the theme's background content
 * colour, read from the current composition.
 */
package uk.co.norralio.material.compose

import androidx.compose.foundation.layout.height
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** A vertical line between two items of a row, [height] tall (a line of text). */
@Composable
fun OsVerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    height: Dp = 16.dp,
    color: Color = Color(OsMaterialTheme.getColors(currentComposer).background.content.toULong()),
) {
    // The height comes after the caller's modifier, so a height already set there constrains first
    // and takes precedence.
    VerticalDivider(modifier = modifier.height(height), thickness = thickness, color = color)
}
