/*
 * Builds the saved-items screen: a scaffold whose top bar holds either a search toolbar or a
 * normal toolbar, each hosting a tab row, above a pager with one page per entry in the view
 * model's screens list. Selection flows from viewState.selectedScreen into a remembered page
 * index, which animates the pager, and the tab row highlights whatever page the pager is on.
 * Navigation events are routed through HandleNavigationEvent, which can open the system document
 * picker. A picked file comes back as an encoded URI inside an ImportGpx navigation request, and
 * bottom-sheet actions and dismissals are reported to SavedViewModel.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package uk.co.norralio.cyrilor.app.feature.saved

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.window.core.layout.WindowHeightSizeClass
import uk.co.norralio.material.adaptive.applySafeModifiers
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.tab.OsTabRow
import uk.co.norralio.material.component.tab.OsVerticalTabRow
import uk.co.norralio.material.component.tab.rememberOsTabsScope
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.ContentForWidthSizeClass
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.domain.SupportedGpxMimeTypesUseCase
import uk.co.norralio.cyrilor.app.feature.saved.extension.HandleNavigationEvent
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation

@Composable
internal fun TabRow(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    content: @Composable () -> Unit,
) {
    // The horizontal row is used for compact widths and the vertical row for all others; both get
    // the same modifier, index and tabs content, so a width change keeps the selected tab.
    ContentForWidthSizeClass(
        compactContent = {
            OsTabRow(
                modifier = modifier,
                selectedIndex = selectedTabIndex,
                tabs = content
            )
        },
        otherContent = {
            OsVerticalTabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier,
                tabs = content
            )
        }
    )
}

@Composable
internal fun Toolbar(
    isSearchMode: Boolean,
    searchClause: String,
    scrollBehaviour: TopAppBarScrollBehavior?,
    viewModel: SavedViewModel,
    tabRow: @Composable () -> Unit,
) {
    // Both branches receive the same tabRow, so the tabs stay visible while search is on; only the
    // callbacks differ.
    if (isSearchMode) {
        SearchToolbar(
            searchClause,
            scrollBehaviour,
            viewModel::search,
            viewModel::clearSearch,
            viewModel::disableSearch,
            tabRow
        )
    } else {
        SavedToolbar(
            scrollBehaviour,
            viewModel::enableSearch,
            viewModel::onAddClicked,
            tabRow
        )
    }
}

@Composable
fun SavedScreenContent() {
    // Limits the picker to the MIME types listed in SupportedGpxMimeTypesUseCase; it is called
    // only from the HandleNavigationEvent callback below.
    fun openFileChooser(launcher: ManagedActivityResultLauncher<Array<String>, Uri?>) {
        launcher.launch(SupportedGpxMimeTypesUseCase.MIME_TYPES.toTypedArray())
    }

    // Scoped to the hosting activity rather than this destination, so the screen shares the
    // activity's instance; requireNotNull throws if the context has no ComponentActivity.
    val mainActivityViewModel = hiltViewModel<MainActivityViewModel>(
        requireNotNull(LocalContext.current.findComponentActivity())
    )
    val viewModel = hiltViewModel<SavedViewModel>()
    val navigator by rememberNavigator()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Starts as null until the first event arrives and is handed unchanged to the pager.
    val eventState = viewModel.event.collectAsStateWithLifecycle(null)

    val screens = viewState.screens
    // Both grid states are remembered here, outside the pager, so each grid keeps its scroll
    // position across recompositions.
    val savedGridState = rememberLazyGridState()
    val searchResultsGridState = rememberLazyGridState()
    val bottomSheet by viewModel.bottomSheet.collectAsStateWithLifecycle(null)
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Recomputed only when selectedScreen changes; for screens [A, B] with B selected the page is
    // 1, an empty list gives 0, and a selection missing from a non-empty list gives -1 from
    // indexOf.
    val currentPage by remember(viewState.selectedScreen) {
        mutableIntStateOf(
            if (screens.isNotEmpty()) {
                screens.indexOf(viewState.selectedScreen)
            } else {
                0
            }
        )
    }
    // initialPage only matters on first composition; later selection changes reach the pager
    // through the LaunchedEffect below.
    val pagerState = rememberPagerState(
        initialPage = currentPage,
        pageCount = {
            screens.size
        }
    )
    // Taken from the pager rather than currentPage, so a user swipe also moves the tab highlight.
    val selectedTabIndex = pagerState.currentPage
    val isSearchEnabled = viewState.isSearchEnabled
    val searchQuery = viewState.searchQuery

    // Relaunches on every change of currentPage, so a selection coming from the view model
    // animates the pager to that page.
    LaunchedEffect(currentPage) {
        pagerState.animateScrollToPage(currentPage)
    }

    // Titles are written by index on every composition from string resources, keeping them in step
    // with the screens list.
    val tabsScope = rememberOsTabsScope(screens.size, currentPage)
    screens.forEachIndexed { index, screen ->
        tabsScope.setTabTitle(index, stringResource(screen.titleRes))
    }

    // The top bar only scrolls away on compact-height windows
    val topAppBarScrollBehavior: TopAppBarScrollBehavior? =
        TopAppBarDefaults.pinnedScrollBehavior(
            rememberTopAppBarState()
        ).takeIf {
            // takeIf yields null for any other height class, and that null behaviour is passed to
            // both toolbar and pager.
            currentWindowAdaptiveInfo().windowSizeClass.windowHeightSizeClass == WindowHeightSizeClass.COMPACT
        }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        if (uri != null) {
            // Percent-encodes the whole URI string, so ':' and '/' become escapes before it is
            // placed in the navigation request; a cancelled picker gives null and nothing happens.
            val encodedUriString = Uri.encode(uri.toString())
            viewModel.navigate(SavedNavigation.ImportGpx(encodedUriString))
        }
    }

    // Keyed on Unit, so the flag is cleared once each time the screen enters composition.
    LaunchedEffect(Unit) {
        mainActivityViewModel.clearSavedDirtyFlag()
    }
    TrackAnalyticsScreen(AnalyticsScreen.SavedScreen)
    HandleNavigationEvent(
        viewModel.navigation,
        navigator,
        mainActivityViewModel,
        {
            openFileChooser(
                launcher
            )
        }
    )
    // Selecting an action and dismissing the sheet are both reported back to the view model.
    BottomSheet(bottomSheet, sheetState, viewModel::onBottomSheetAction) {
        viewModel.onSheetDismissed()
    }

    // The container colour is the theme's page background, converted to a packed ULong for Color;
    // SavedScreensPager returns a function that is applied to the scaffold padding.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .applySafeModifiers(),
        topBar = {
            Toolbar(isSearchEnabled, searchQuery, topAppBarScrollBehavior, viewModel) {
                TabRow(selectedTabIndex = selectedTabIndex) {
                    // TabRowItemsContent returns a composable lambda, which is invoked immediately
                    // inside the row.
                    TabRowItemsContent(pagerState, tabsScope, viewModel)()
                }
            }
        },
        containerColor = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong()),
        contentWindowInsets = safeWindowInsets()
    ) { paddingValues ->
        SavedScreensPager(
            pagerState = pagerState,
            tabsScope = tabsScope,
            scrollBehavior = topAppBarScrollBehavior,
            viewModel = viewModel,
            screens = screens,
            myRoutesState = savedGridState,
            bookmarkedState = searchResultsGridState,
            searchClause = searchQuery,
            eventState = eventState,
        )(paddingValues)
    }
}
