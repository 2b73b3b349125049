/*
 * Declares two tabs, indices 0 and 1, whose contents are the translucent ScrimLambda and
 * OverlayLambda boxes; the second title is notably long.
 */
package uk.co.norralio.material.component.tab

import androidx.compose.runtime.Composable

internal val RouteTabsLambda: @Composable OsTabsScope.() -> Unit = {
    addTab(
        index = 0,
        title = "Route line styling",
        composable = ScrimLambda
    )
    addTab(
        index = 1,
        title = "Activity line styling super long text",
        composable = OverlayLambda
    )
}
