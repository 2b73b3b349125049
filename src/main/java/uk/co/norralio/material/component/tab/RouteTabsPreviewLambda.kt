package uk.co.norralio.material.component.tab

import androidx.compose.runtime.Composable

/**
 * RouteTabsLambda declares indices 0 and 1, so 2 matches none of them.
 */
internal val RouteTabsPreviewLambda: @Composable () -> Unit =
    { OsTabLayout(selectedIndex = 2, content = RouteTabsLambda) }
