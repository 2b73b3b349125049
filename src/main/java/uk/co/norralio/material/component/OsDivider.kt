package uk.co.norralio.material.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** A thin horizontal line between rows, inset by [padding] at the start and [endPadding] at the end. */
@Composable
@JvmName("OsDivider")
fun OsDivider(
    modifier: Modifier = Modifier,
    color: Color = Color(OsMaterialTheme.getColors(currentComposer).background.content.toULong()),
    padding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    strokeWidth: Dp = 1.dp,
) {
    HorizontalDivider(modifier = modifier.padding(start = padding, end = endPadding), thickness = strokeWidth, color = color)
}
