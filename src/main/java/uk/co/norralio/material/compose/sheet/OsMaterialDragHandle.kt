package uk.co.norralio.material.compose.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** The handle at the top of a bottom sheet: a short rounded bar that shows the sheet can be dragged. */
@Composable
fun OsMaterialDragHandle(
    modifier: Modifier = Modifier,
    color: Color = Color(OsMaterialTheme.getColors(currentComposer).icon.tertiary.toULong()),
) {
    Box(
        modifier
            .padding(top = 8.dp)
            .size(width = 32.dp, height = 4.dp)
            .background(color, RoundedCornerShape(2.dp))
    )
}
