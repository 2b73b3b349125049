/*
 * Builds the saved-feature toolbar as a composable function object. Everything it needs is
 * captured as constructor fields when the object is created. When invoked, it draws the toolbar
 * with the search mode, search text, scroll behaviour and view model, and gives it a tab row built
 * from the selected index, pager state and tab scope.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import uk.co.norralio.material.component.tab.OsTabsScope
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup

internal class SavedToolbarContent(
    private val screens: List<ScreenSetup>,
    private val selectedTabIndex: Int,
    private val pagerState: PagerState,
    private val tabsScope: OsTabsScope,
    private val viewModel: SavedViewModel,
    private val isSearchMode: Boolean,
    private val searchClause: String,
    private val scrollBehavior: TopAppBarScrollBehavior,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The screens list is only checked for emptiness here, so an empty list draws neither a
        // toolbar nor a tab row.
        if (screens.isNotEmpty()) {
            Toolbar(
                isSearchMode = isSearchMode,
                searchClause = searchClause,
                scrollBehaviour = scrollBehavior,
                viewModel = viewModel,
                tabRow = TabRowContent(
                    selectedTabIndex,
                    pagerState,
                    tabsScope,
                    viewModel,
                ),
            )
        }
    }
}
