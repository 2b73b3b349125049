package uk.co.norralio.material.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Calls the toolbar again with the same arguments, as done on recomposition. */
@Composable
internal fun OsMaterialToolbarWithContentCall(
    modifier: Modifier,
    startInset: Dp,
    endInset: Dp,
    paddings: OsMaterialToolbarPaddings,
    colors: OsMaterialToolbarColors,
    textStyle: TextStyle,
    horizontalArrangement: Arrangement.Horizontal,
    content: @Composable RowScope.() -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    onClick: () -> Unit,
) = OsMaterialToolbarWithContent(
    modifier = modifier,
    startInset = startInset,
    endInset = endInset,
    paddings = paddings,
    colors = colors,
    horizontalArrangement = horizontalArrangement,
    textStyle = textStyle,
    content = content,
    navigationIcon = navigationIcon,
    actions = actions,
    onClick = onClick,
)
