/*
 * Draws horizontal divider lines in the theme's colours. OsDivider is a single inset line.
 * OsTextDivider places a label between two lines that share its colour, on a surface that can cast
 * a shadow.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
    // The padding shortens the line instead of adding space around it. For example, in a 360dp
    // row, padding 16.dp and endPadding 0.dp give a 344dp line starting 16dp in.
    HorizontalDivider(modifier = modifier.padding(start = padding, end = endPadding), thickness = strokeWidth, color = color)
}

/** [text] between two dividers in [color], on a [backgroundColor] surface raised by [elevation]; [fontSize] is in sp. */
@Composable
@JvmName("OsTextDivider")
fun OsTextDivider(
    text: String,
    modifier: Modifier,
    textStyle: TextStyle,
    color: Color,
    fontWeight: FontWeight,
    fontSize: Float,
    backgroundColor: Color,
    elevation: Dp,
) {
    // Surface draws backgroundColor and the shadow for elevation behind the whole line-and-label
    // group.
    Surface(modifier = modifier, color = backgroundColor, shadowElevation = elevation) {
        // The text is measured first. The two weight(1f) dividers then split the remaining width
        // equally, which keeps the label centred. The label has 8.dp of space on each side.
        Row(verticalAlignment = Alignment.CenterVertically) {
            HorizontalDivider(Modifier.weight(1f), color = color)
            // An explicitly given fontSize and fontWeight take precedence over the same properties
            // in textStyle.
            Text(text, Modifier.padding(horizontal = 8.dp), color = color, fontSize = fontSize.sp, fontWeight = fontWeight, style = textStyle)
            HorizontalDivider(Modifier.weight(1f), color = color)
        }
    }
}
