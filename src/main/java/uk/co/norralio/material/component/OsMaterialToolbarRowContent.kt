/*
 * Lays toolbar children out in a single row, vertically centred and separated by a gap taken from
 * paddings.elevation.
 */
package uk.co.norralio.material.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun OsMaterialToolbarRowContent(
    paddings: OsMaterialToolbarPaddings,
    content: @Composable (RowScope.() -> Unit),
) {
    // With an elevation of 8.dp and three children, the row has two 8.dp gaps and no gap at either
    // end.
    Row(
        horizontalArrangement = Arrangement.spacedBy(paddings.elevation),
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}
