package uk.co.norralio.material.component.tab

import androidx.compose.runtime.Composable

/**
 * PaperTabsLambda declares indices 0 to 3; selectedIndex passes their count, 4, as the pager reads it.
 */
internal val TabLayoutPreviewLambda: @Composable () -> Unit =
    { OsTabLayout(selectedIndex = 4, scrollable = true, content = PaperTabsLambda) }
