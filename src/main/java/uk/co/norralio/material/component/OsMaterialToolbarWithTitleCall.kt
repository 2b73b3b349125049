/*
 * Passes its arguments on to OsMaterialToolbarWithTitle, renaming them to match that function's
 * parameters.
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
internal fun OsMaterialToolbarWithTitleCall(
    modifier: Modifier,
    startInset: Dp,
    endInset: Dp,
    paddings: OsMaterialToolbarPaddings,
    colors: OsMaterialToolbarColors,
    textStyle: TextStyle,
    horizontalArrangement: Arrangement.Horizontal,
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    navigationIcon: @Composable () -> Unit,
    contentDescription: String,
) {
    // startInset is used as the height, endInset as the elevation and textStyle as the style. The
    // title lambda fills the content slot, and the contentDescription string becomes the title.
    // Actions, navigation icon, modifier, paddings, colours and arrangement pass through under
    // their own names.
    OsMaterialToolbarWithTitle(
        modifier = modifier,
        height = startInset,
        elevation = endInset,
        paddings = paddings,
        colors = colors,
        style = textStyle,
        horizontalArrangement = horizontalArrangement,
        content = title,
        actions = actions,
        navigationIcon = navigationIcon,
        title = contentDescription,
    )
}
