/*
 * Draws a full-width tab row that marks the tab at the given index as selected. Its items come
 * from a TabRowItemsContent built from the same pager state, tab scope and view model, so the tab
 * callbacks reach this view model.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.material.component.tab.OsTabsScope

internal class TabRowContent(
    private val selectedTabIndex: Int,
    private val pagerState: PagerState,
    private val tabsScope: OsTabsScope,
    private val viewModel: SavedViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TabRow(
            modifier = Modifier.fillMaxWidth(),
            selectedTabIndex = selectedTabIndex,
            content = TabRowItemsContent(pagerState, tabsScope, viewModel),
        )
    }
}
