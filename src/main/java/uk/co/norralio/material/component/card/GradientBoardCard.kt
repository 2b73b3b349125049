/*
 * Wraps content in a clickable OsMaterialCard whose board is painted with a two-stop linear
 * gradient built from the theme's accent and secondary accent colours.
 */
package uk.co.norralio.material.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import uk.co.norralio.material.theme.OsMaterialTheme

/** A clickable card whose board is a diagonal gradient from the theme's accent to its secondary accent, under [content]. */
@Composable
fun GradientBoardCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The accent colours are read once and shared by both gradient stops.
    val accent = OsMaterialTheme.getColors(currentComposer).accent
    OsMaterialCard(modifier = modifier, onClick = onClick) {
        // Brush.linearGradient with no offsets runs from the top-left corner to the bottom-right.
        // fillMaxSize stretches the board to the card's constraints so the gradient covers it.
        Box(
            Modifier.fillMaxSize().background(
                Brush.linearGradient(listOf(Color(accent.accent.toULong()), Color(accent.secondary.toULong()))),
            ),
        ) { content() }
    }
}
