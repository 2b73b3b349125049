/*
 * Passes its arguments on to OsMaterialToolbarWithBackButton, renaming them to match that
 * function's parameters.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Calls the toolbar again with the same arguments, as done on recomposition. */
@Composable
internal fun OsMaterialToolbarWithBackButtonCall(
    modifier: Modifier,
    startInset: Dp,
    endInset: Dp,
    paddings: OsMaterialToolbarPaddings,
    colors: OsMaterialToolbarColors,
    textStyle: TextStyle,
    horizontalArrangement: Arrangement.Horizontal,
    content: @Composable RowScope.() -> Unit,
    navigationIcon: @Composable () -> Unit,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // startInset is used as the height, endInset as the elevation and textStyle as the style. The
    // RowScope content fills the actions slot, the navigationIcon lambda fills content, the
    // contentDescription string becomes the title, and onClick is the back-click handler.
    // Modifier, paddings, colours and arrangement pass through unchanged.
    OsMaterialToolbarWithBackButton(
        modifier = modifier,
        height = startInset,
        elevation = endInset,
        paddings = paddings,
        colors = colors,
        style = textStyle,
        horizontalArrangement = horizontalArrangement,
        actions = content,
        content = navigationIcon,
        title = contentDescription,
        onBackClicked = onClick,
    )
}
