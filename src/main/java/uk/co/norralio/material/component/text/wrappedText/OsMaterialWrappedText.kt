/*
 * Places an icon beside a text in a row, on the start or end side and against the row's top or
 * bottom. Both choices come from a single Alignment value, and the icon is padded by the given dp
 * amounts.
 */
package uk.co.norralio.material.component.text.wrappedText

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * [text] with [icon] beside it at the [iconAlignment] corner (top or bottom, start or end), the icon
 * kept [horizontalPadding] and [verticalPadding] dp from the text.
 */
@Composable
fun OsMaterialWrappedText(
    text: String,
    icon: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    iconAlignment: Alignment = Alignment.TopEnd,
    style: TextStyle = LocalTextStyle.current,
    horizontalPadding: Int = 0,
    verticalPadding: Int = 0,
    softWrap: Boolean = true,
) {
    // Only the three Top alignments count as top; every other value, Center ones included, aligns
    // the row to the bottom.
    val atTop = iconAlignment == Alignment.TopEnd || iconAlignment == Alignment.TopStart || iconAlignment == Alignment.TopCenter
    // Only the three Start alignments put the icon first; the centre ones fall to the end side.
    val atStart = iconAlignment == Alignment.TopStart || iconAlignment == Alignment.BottomStart || iconAlignment == Alignment.CenterStart
    // Kept as a lambda so the same padded box can be emitted on either side of the text.
    val iconBox = @Composable {
        Box(Modifier.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp), content = icon)
    }
    Row(modifier, verticalAlignment = if (atTop) Alignment.Top else Alignment.Bottom) {
        if (atStart) iconBox()
        // fill = false lets the text take only the width it needs, up to what is left. The icon
        // then sits right against short text and stays in view when long text wraps.
        Text(text, Modifier.weight(1f, fill = false), style = style, softWrap = softWrap)
        if (!atStart) iconBox()
    }
}
