package uk.co.norralio.material.component.tab

import androidx.compose.runtime.Composable

/**
 * RouteTabsLambda declares indices 0 and 1; selectedIndex passes their count, 2, as the pager reads it.
 */
internal val RouteTabsPreviewLambda: @Composable () -> Unit =
    { OsTabLayout(selectedIndex = 2, content = RouteTabsLambda) }
