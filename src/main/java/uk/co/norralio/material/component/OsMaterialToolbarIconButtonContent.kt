/*
 * Shows a painter as a Material 3 Icon sized to a square of the given size.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
internal fun OsMaterialToolbarIconButtonContent(
    size: Float,
    painter: Painter,
    contentDescription: String,
) {
    // The size is read as dp, so 24f gives a 24.dp by 24.dp icon, and no tint is passed, so Icon
    // falls back to its default, the current content colour.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier.size(size.dp)
    )
}
