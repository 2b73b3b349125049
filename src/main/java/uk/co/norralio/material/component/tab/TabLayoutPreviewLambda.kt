package uk.co.norralio.material.component.tab

import androidx.compose.runtime.Composable

/**
 * PaperTabsLambda declares indices 0 to 3, so 4 matches none of them.
 */
internal val TabLayoutPreviewLambda: @Composable () -> Unit =
    { OsTabLayout(selectedIndex = 4, scrollable = true, content = PaperTabsLambda) }
