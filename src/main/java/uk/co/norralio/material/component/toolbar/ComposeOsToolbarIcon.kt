package uk.co.norralio.material.component.toolbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/** A toolbar's icon button: [painter] drawn at [iconSize] inside the standard touch target. */
@Composable
fun ComposeOsToolbarIcon(iconSize: Dp, painter: Painter, contentDescription: String?, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(modifier = Modifier.size(iconSize), painter = painter, contentDescription = contentDescription)
    }
}
