package uk.co.norralio.material.component

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** A thin horizontal line between rows. */
@Composable
fun OsDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = Color(OsMaterialTheme.getColors(currentComposer).background.content.toULong()),
) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}
