/*
 * Declares four tabs, indices 0 to 3, each a title plus a colored box; with OsTabsScopeImpl as
 * receiver, every title is recorded but only the selected index's box is composed.
 */
package uk.co.norralio.material.component.tab

import androidx.compose.runtime.Composable

internal val PaperTabsLambda: @Composable OsTabsScope.() -> Unit = {
    addTab(
        index = 0,
        title = "My Routes",
        composable = GrayBoxLambda
    )
    addTab(
        index = 1,
        title = "Bookmarked",
        composable = WhiteBoxLambda
    )
    addTab(
        index = 2,
        title = "Offline maps",
        composable = TintBoxLambda
    )
    addTab(
        index = 3,
        title = "Paper maps",
        composable = LightBoxLambda
    )
}
