/*
 * Shows the saved-items feature as horizontally swipeable pages inside a content slot that
 * receives padding. The class holds the pager state, tab scope, view model, screen list, two grid
 * states, search text and event state. Its invoke builds a pager, and each page hands all of
 * these, plus the page index, to SavedPagesContent.Pages.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import uk.co.norralio.material.adaptive.safeTopPadding
import uk.co.norralio.material.component.tab.OsTabsScope
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup

/**
 * Implementing the composable function type lets an instance be passed straight to a slot
 * expecting padding-taking content. The caller owns both grid states, so they outlive any one
 * page.
 */
internal class SavedScreensPager(
    private val pagerState: PagerState,
    private val tabsScope: OsTabsScope,
    private val scrollBehavior: TopAppBarScrollBehavior?,
    private val viewModel: SavedViewModel,
    private val screens: List<ScreenSetup>,
    private val myRoutesState: LazyGridState,
    private val bookmarkedState: LazyGridState,
    private val searchClause: String,
    private val eventState: State<SavedEvent?>,
): @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Only the top inset of the scaffold padding is applied to the pager.
        val modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingValues.safeTopPadding)

        // The page count and current page come from the caller's pagerState. Pages returns a
        // function that is called with the PagerScope receiver and the index.
        HorizontalPager(
            state = pagerState,
            modifier = modifier
        ) { page ->
            // Every page is composed with the same arguments; the page index selects its tab.
            SavedPagesContent.Pages(
                tabsScope = tabsScope,
                scrollBehavior = scrollBehavior,
                viewModel = viewModel,
                screens = screens,
                myRoutesState = myRoutesState,
                bookmarkedState = bookmarkedState,
                searchClause = searchClause,
                eventState = eventState,
            )(this, page)
        }
    }
}
