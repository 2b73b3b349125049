package uk.co.norralio.material.component.tab

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The tab row of wide windows: the tabs stacked in a column as wide as the widest tab;
 * [selectedTabIndex] is the selected tab's index, which each tab shows itself.
 */
@Composable
fun OsVerticalTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
) {
    Column(modifier = modifier.width(IntrinsicSize.Max)) {
        tabs()
    }
}
