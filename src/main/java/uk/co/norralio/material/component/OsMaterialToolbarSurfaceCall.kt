/*
 * Forwards its arguments to OsMaterialToolbarSurface under that function's own parameter names.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Calls the toolbar again with the same arguments, as done on recomposition. */
@Composable
internal fun OsMaterialToolbarSurfaceCall(
    modifier: Modifier,
    startInset: Dp,
    endInset: Dp,
    paddings: OsMaterialToolbarPaddings,
    colors: OsMaterialToolbarColors,
    textStyle: TextStyle,
    horizontalArrangement: Arrangement.Horizontal,
    title: @Composable () -> Unit,
    content: @Composable RowScope.() -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    horizontalAlignment: Alignment,
) {
    // startInset becomes the height, endInset the elevation and horizontalAlignment the title's
    // vertical alignment. The actions lambda fills the surface's content slot, and the RowScope
    // content lambda fills its actions slot. Modifier, paddings, colours, text style, arrangement,
    // title and navigation icon pass through unchanged.
    OsMaterialToolbarSurface(
        modifier = modifier,
        height = startInset,
        elevation = endInset,
        paddings = paddings,
        colors = colors,
        textStyle = textStyle,
        horizontalArrangement = horizontalArrangement,
        title = title,
        content = actions,
        navigationIcon = navigationIcon,
        actions = content,
        titleVerticalAlignment = horizontalAlignment,
    )
}
