/*
 * Builds the saved screen's tabbed pages in two ways. The savedPages lambda makes a tabs scope
 * sized to ScreenSetup.default, starting at index 0. It also creates two grid states, passes
 * callbacks that do nothing, and calls SavedPages; savedPagesSurface renders that same lambda
 * inside OsSurface. Pages is a composable function taking a PagerScope and a page index. It holds
 * the view model, screens, grid states, search text and event state. On each call it removes that
 * page's tab and then renders SavedPages, with actions that route clicks, event completion and
 * navigation back to the view model.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation
import uk.co.norralio.material.component.tab.OsTabsScope
import uk.co.norralio.material.component.tab.rememberOsTabsScope
import uk.co.norralio.material.compose.OsSurface

object SavedPagesContent {
    /**
     * The grid states are created here rather than inside SavedPages, so each list's scroll
     * position belongs to this lambda's composition.
     */
    val savedPages: @Composable () -> Unit = {
        // Tab scope sized to the number of default screen configurations
        val savedTabsScope = rememberOsTabsScope(ScreenSetup.default.size, 0)
        val pages = ScreenSetup.default

        // Grid states are created outside of the tab content
        val myRoutesGridState = rememberLazyGridState()
        val identifyingRoutesGridState = rememberLazyGridState()

        val onMyRoutesEffect = remember { { _: RouteListItemDetails, _: Int -> } }

        val onMyRoutesScrollUp = remember { { } }

        val onIdentifyingRoutesScrollUp = remember { { } }

        val bottomSheetContent = ""

        savedTabsScope.SavedPages(
            pages,
            myRoutesGridState,
            identifyingRoutesGridState,
            bottomSheetContent,
            onMyRoutesEffect,
            onMyRoutesScrollUp,
            onIdentifyingRoutesScrollUp
        )
    }

    val savedPagesSurface: @Composable () -> Unit = {
        OsSurface(content = savedPages)
    }

    internal class Pages(
        private val tabsScope: OsTabsScope,
        private val scrollBehavior: TopAppBarScrollBehavior?,
        private val viewModel: SavedViewModel,
        private val screens: List<ScreenSetup>,
        private val myRoutesState: LazyGridState,
        private val bookmarkedState: LazyGridState,
        private val searchClause: String,
        private val eventState: State<SavedEvent?>,
    ) : @Composable (PagerScope, Int) -> Unit {
        /**
         * The pagerScope argument is unused; only the page index affects what is drawn.
         */
        @Composable
        override fun invoke(pagerScope: PagerScope, page: Int) {
            // Runs on every composition of this page, with the pager's index, before SavedPages is
            // called.
            tabsScope.removeTab(page)
            // Reading eventState.value here subscribes this page to the state, so it recomposes
            // when a new event arrives. If scrollBehavior is null, no nested scroll connection is
            // passed.
            tabsScope.SavedPages(
                screens = screens,
                myRoutesListState = myRoutesState,
                bookmarkedListState = bookmarkedState,
                searchClause = searchClause,
                onRouteClicked = RouteClickedAction(viewModel),
                onFindRoutesClicked = FindRoutesAction(viewModel),
                onCreateRouteClicked = { viewModel.navigate(SavedNavigation.CreateRouteScreen) },
                scrollConnection = scrollBehavior?.nestedScrollConnection,
                event = eventState.value,
                onEventFinished = EventFinishedAction(viewModel),
                navigate = NavigateAction(viewModel),
            )
        }
    }
}
