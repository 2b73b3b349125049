/*
 * Stacks the toolbar layout above one extra slot in a Column, passing the layout the caller's
 * colours, paddings, text style, arrangement and alignment. The content slot is wrapped in
 * OsMaterialToolbarRowContent, so its children sit in a spaced, vertically centred row, and
 * startInset is handed to the layout as its height.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Composable
internal fun OsMaterialToolbarLayoutContent(
    colors: OsMaterialToolbarColors,
    startInset: Dp,
    paddings: OsMaterialToolbarPaddings,
    textStyle: TextStyle,
    horizontalArrangement: Arrangement.Horizontal,
    navigationIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    verticalAlignment: Alignment,
    actions: @Composable () -> Unit,
    content: @Composable (RowScope.() -> Unit),
) {
    // The Column gets a bare Modifier, so it takes only the size its two children need, with
    // children placed from the top and against the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // The colours are split into separate arguments from one OsMaterialToolbarColors, so
        // title, navigation icon and actions always come from the same set.
        OsMaterialToolbarLayout(
            titleContentColor = colors.titleContentColor,
            navigationIconContentColor = colors.navigationIconContentColor,
            actionIconContentColor = colors.actionIconContentColor,
            height = startInset,
            paddings = paddings,
            titleTextStyle = textStyle,
            titleHorizontalArrangement = horizontalArrangement,
            navigationIcon = navigationIcon,
            content = {
                OsMaterialToolbarRowContent(paddings, content)
            },
            actions = title,
            titleVerticalAlignment = verticalAlignment,
        )
        // The title lambda goes into the layout's actions slot, while this function's actions
        // lambda is drawn here, after the layout and below it in the Column, not inside the
        // toolbar row.
        actions()
    }
}
