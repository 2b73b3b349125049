/*
 * Draws one line of text whose font size steps down until the line fits its width, starting from
 * the ambient text style's size.
 */
package uk.co.norralio.material.compose

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse

/** One line of [text] whose font shrinks from the text style's size until the line fits its width. */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified,
) {
    // Colour falls back in order: the color argument, then the style's colour, then
    // LocalContentColor.
    val style = LocalTextStyle.current
    // When the style has no font size, 16.sp becomes the starting size for the step-based
    // shrinking.
    BasicText(
        text = text,
        modifier = modifier,
        style = style.copy(color = color.takeOrElse { style.color.takeOrElse { LocalContentColor.current } }, textAlign = textAlign),
        maxLines = 1,
        autoSize = TextAutoSize.StepBased(maxFontSize = style.fontSize.takeOrElse { 16.sp }),
    )
}
