/*
 * Draws the tabs, tied to the pager state and tab scope. Its onSelect callback sends a
 * scroll-to-top event through the view model. The index given to onSettled selects the matching
 * screen in the view model's state.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import uk.co.norralio.material.component.tab.OsTabs
import uk.co.norralio.material.component.tab.OsTabsScope

internal class TabRowItemsContent(
    private val pagerState: PagerState,
    private val tabsScope: OsTabsScope,
    private val viewModel: SavedViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OsTabs(
            pagerState = pagerState,
            tabsScope = tabsScope,
            onSelect = ScrollToTopAction(viewModel),
            onSettled = TabClickedAction(viewModel),
        )
    }
}
