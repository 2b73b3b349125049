/*
 * Builds a compact filled button of fixed height that keeps its label to one line, with room for
 * an icon after it. Colours and padding default to ButtonDefaults unless given.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A small filled button of fixed [height]: [text] in [textStyle], then the optional
 * [trailingIcon], inside [padding].
 */
@Composable
fun PrimaryInvertedButtonSmall(
    modifier: Modifier = Modifier,
    height: Dp,
    textStyle: TextStyle,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    padding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String,
    onClick: () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        colors = colors,
        contentPadding = padding,
    ) {
        // One line only, so a long label is cut by Text's default clipping instead of growing the
        // fixed-height button.
        Text(text = text, style = textStyle, maxLines = 1)
        // The 4 dp spacer comes only with an icon, so a button without one has no trailing gap.
        if (trailingIcon != null) {
            Spacer(Modifier.width(4.dp))
            trailingIcon()
        }
    }
}
