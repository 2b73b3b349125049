/*
 * Builds the Saved area's UI: a titled toolbar, a search toolbar, the tabbed pages and an options
 * bottom sheet, plus previews. SavedPages runs inside an OsTabsScope and registers one tab per
 * ScreenSetup entry. Every page receives the same search text, event and callbacks. Each toolbar
 * takes the tab row as a composable parameter and draws it in a Column under the bar. BottomSheet
 * composes a sheet only when the caller passes a non-null SavedBottomSheet, so clearing that value
 * hides it.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package uk.co.norralio.cyrilor.app.feature.saved

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.material.component.tab.OsTabsScope
import uk.co.norralio.material.component.tab.rememberOsTabsScope
import uk.co.norralio.material.component.tab.OsTabRow
import uk.co.norralio.material.component.tab.OsTabTitle
import uk.co.norralio.material.component.OsMaterialToolbarDefaults
import uk.co.norralio.material.component.OsMaterialToolbarPainterIconButton
import uk.co.norralio.material.component.OsMaterialToolbarSurface
import uk.co.norralio.material.component.OsMaterialToolbarWithTitle
import uk.co.norralio.material.compose.textField.OsTextField
import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.isCompactWidth
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheet
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.OfflineMapsScreen
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.model.OfflineMapsMode
import uk.co.norralio.cyrilor.app.feature.pins.screen.pins.PinsScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.BookmarkedRoutesScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.MyRoutesScreen
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedBottomSheet
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation

/**
 * Returns null and composes nothing when sheet is null; otherwise it returns Unit after showing
 * the sheet. onDismiss is wired to both the sheet's dismiss and its cancel button, so the caller
 * gets one callback for either way of closing it.
 */
@Composable
internal fun BottomSheet(
    sheet: SavedBottomSheet?,
    state: SheetState,
    onOptionSelected: (Option) -> Unit,
    onDismiss: () -> Unit,
): Unit? = sheet?.let { bs ->
    // Options is the only sheet type handled here. A new SavedBottomSheet subtype needs a
    // branch here, or it shows no sheet.
    when (bs) {
        is SavedBottomSheet.Options -> {
            OsMaterialOptionBottomSheet(
                options = bs.options,
                sheetState = state,
                onSheetDismissed = onDismiss,
                onOptionClicked = onOptionSelected,
                onCancelClicked = onDismiss,
            )
        }
    }
}

/**
 * Must be called on an OsTabsScope, for example one from rememberOsTabsScope. A tab's index is its
 * position in screens and its title comes from the entry's titleRes. The same searchClause, event
 * and onEventFinished go to every page, so one query or event reaches all of them. The two
 * LazyGridStates come from the caller, which keeps those lists' scroll positions.
 */
@Composable
public fun OsTabsScope.SavedPages(
    screens: List<ScreenSetup>,
    myRoutesListState: LazyGridState,
    bookmarkedListState: LazyGridState,
    searchClause: String,
    onRouteClicked: (RouteListItemDetails, Int) -> Unit,
    onFindRoutesClicked: () -> Unit,
    onCreateRouteClicked: () -> Unit,
    scrollConnection: NestedScrollConnection? = null,
    listsTitle: String? = null,
    event: SavedEvent? = null,
    onEventFinished: () -> Unit = {},
    navigate: (SavedNavigation) -> Unit = {},
) {
    // The index from forEachIndexed is the tab index, so a list of five entries yields tabs 0 to
    // 4, in list order.
    screens.forEachIndexed { i, screen ->
        addTab(i, stringResource(screen.titleRes)) {
            // Each ScreenSetup type picks the page to show. Only the Bookmarked and MyRoutes pages
            // get a caller-owned list state.
            when (screen) {
                is ScreenSetup.Bookmarked -> {
                    BookmarkedRoutesScreen(
                        listState = bookmarkedListState,
                        searchClause = searchClause,
                        onRouteClicked = onRouteClicked,
                        onFindRoutesClicked = onFindRoutesClicked,
                        onEventFinished = onEventFinished,
                        scrollConnection = scrollConnection,
                        listsTitle = listsTitle,
                        event = event,
                    )
                }
                is ScreenSetup.MyRoutes -> {
                    // The create button needs both conditions. For example, allowCreate = true on
                    // a compact-width window gives false, and the button is hidden.
                    val shouldShow = screen.allowCreate && !isCompactWidth()
                    MyRoutesScreen(
                        listState = myRoutesListState,
                        showCreateButton = shouldShow,
                        searchClause = searchClause,
                        scrollConnection = scrollConnection,
                        onRouteClicked = onRouteClicked,
                        onCreateRouteClicked = onCreateRouteClicked,
                        onEventFinished = onEventFinished,
                        listsTitle = listsTitle,
                        event = event,
                    )
                }
                is ScreenSetup.OfflineMaps -> {
                    // OfflineMaps and PaperMaps both use OfflineMapsScreen. They differ only in
                    // mode: CustomMaps here and SmartMaps for PaperMaps.
                    OfflineMapsScreen(
                        mode = OfflineMapsMode.CustomMaps,
                        searchClause = searchClause,
                        scrollConnection = scrollConnection,
                        event = event,
                        onEventFinished = onEventFinished,
                        navigate = navigate,
                    )
                }
                is ScreenSetup.PaperMaps -> {
                    OfflineMapsScreen(
                        mode = OfflineMapsMode.SmartMaps,
                        searchClause = searchClause,
                        scrollConnection = scrollConnection,
                        event = event,
                        onEventFinished = onEventFinished,
                        navigate = navigate,
                    )
                }
                is ScreenSetup.Pins -> {
                    // Unlike the other pages, Pins gets no scroll connection, list state or lists
                    // title.
                    PinsScreen(
                        searchClause = searchClause,
                        event = event,
                        onEventFinished = onEventFinished,
                        navigate = navigate,
                    )
                }
            }
        }
    }
}

/**
 * Shows all five page types with inert callbacks and an empty search clause.
 */
@Preview("Text")
@Composable
private fun SavedPagesPreview() {
    OsMaterialTheme {
        // The 5 matches the five entries in setup, and the 0 matches the selectedIndex given to
        // OsTabRow.
        rememberOsTabsScope(5, 0).apply {
            val setup = listOf<ScreenSetup>(
                ScreenSetup.Bookmarked,
                ScreenSetup.MyRoutes(allowCreate = true),
                ScreenSetup.OfflineMaps(),
                ScreenSetup.PaperMaps,
                ScreenSetup.Pins,
            )
            OsTabRow(modifier = Modifier, selectedIndex = 0) {
                // Adds one title per setup entry and marks only index 0 as selected. Each title's
                // content lambda is empty.
                repeat(setup.size) { OsTabTitle(scope = this, index = it, selected = it == 0) {} }
            }
            SavedPages(
                screens = setup,
                myRoutesListState = rememberLazyGridState(),
                bookmarkedListState = rememberLazyGridState(),
                onRouteClicked = { _, _ -> },
                onFindRoutesClicked = {},
                onCreateRouteClicked = {},
                searchClause = "",
            )
        }
    }
}

/**
 * Wraps the tab preview in an OsSurface, so it is drawn on the themed surface background.
 */
@Preview("Content")
@Composable
public fun SavedScreen() {
    OsSurface {
        SavedPagesPreview()
    }
}

/**
 * Places the search button in the toolbar's navigation slot at the start and the add button in the
 * actions slot. The navigationIcon parameter is not that slot: it is the tab-row content drawn
 * under the bar.
 */
@Composable
internal fun SavedToolbar(
    scrollBehavior: TopAppBarScrollBehavior?,
    onSearchClicked: () -> Unit,
    onAddClicked: () -> Unit,
    navigationIcon: @Composable () -> Unit,
) {
    // copy keeps the default toolbar colours and replaces only the background with the accent
    // colour. SearchToolbar makes the same override, so both bars share that background.
    // The tab row (navigationIcon) goes under the bar.
    Column {
        OsMaterialToolbarWithTitle(
            title = stringResource(id = R.string.bottom_nav_saved),
            height = dimensionResource(id = R.dimen.toolbar_height),
            colors = OsMaterialToolbarDefaults.Colors.defaultColors().copy(
                containerColor = Color(OsMaterialTheme.getColors(currentComposer).background.accent.toULong()),
            ),
            navigationIcon = {
                OsMaterialToolbarPainterIconButton(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = stringResource(R.string.search_description),
                    onClick = onSearchClicked,
                )
            },
            actions = {
                OsMaterialToolbarPainterIconButton(
                    painter = painterResource(id = R.drawable.ic_add),
                    modifier = Modifier.padding(end = OsMaterialTheme.getDimens(currentComposer).margin48.dp),
                    contentDescription = stringResource(R.string.add_new_route_description),
                    onClick = onAddClicked,
                )
            },
        )
        navigationIcon()
    }
}

/**
 * Uses a pinned scroll behaviour and an empty tab row, so only the bar itself is drawn.
 */
@Preview(showBackground = true)
@Composable
private fun SavedToolbarPreview() {
    OsMaterialTheme {
        SavedToolbar(
            scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
            navigationIcon = {},
            onSearchClicked = {},
            onAddClicked = {},
        )
    }
}

/**
 * The field's text comes from searchInput and each edit goes out through onInputChanged, so the
 * caller holds the query. Clearing the field and cancelling the search are separate callbacks, so
 * the caller can empty the query without leaving search mode.
 */
@Composable
internal fun SearchToolbar(
    searchInput: String,
    scrollBehavior: TopAppBarScrollBehavior?,
    onInputChanged: (String) -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    actions: @Composable () -> Unit,
) {
    // Reads the theme colours once and converts the shared ones to Color. Those values are then
    // reused across the many text-field colour slots below.
    val themeColors = OsMaterialTheme.getColors(currentComposer)
    val page = Color(themeColors.background.page.toULong())
    val textPrimary = Color(themeColors.text.primary.toULong())
    val textSecondary = Color(themeColors.text.secondary.toULong())
    val iconSecondary = Color(themeColors.icon.secondary.toULong())
    // The field fills the bar, cancel is at its end; the tabs (actions) go under the bar.
    Column {
        OsMaterialToolbarSurface(
        colors = OsMaterialToolbarDefaults.Colors.defaultColors().copy(
            containerColor = Color(themeColors.background.accent.toULong()),
        ),
        horizontalArrangement = Arrangement.Start,
        actions = {
            Text(
                modifier = Modifier.clickable { onCancelClicked() },
                text = stringResource(id = R.string.cancel),
            )
        },
        content = {
            OsTextField(
                modifier = Modifier.fillMaxWidth(),
                text = searchInput,
                // Indicator lines are hidden; icons and placeholder follow the theme colours
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = page,
                    unfocusedContainerColor = page,
                    disabledContainerColor = page,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    focusedTextColor = textPrimary,
                    unfocusedTextColor = textPrimary,
                    disabledTextColor = textPrimary,
                    focusedPlaceholderColor = textSecondary,
                    unfocusedPlaceholderColor = textSecondary,
                    disabledPlaceholderColor = textSecondary,
                    focusedLeadingIconColor = iconSecondary,
                    unfocusedLeadingIconColor = iconSecondary,
                    disabledLeadingIconColor = iconSecondary,
                    errorLeadingIconColor = Color(themeColors.accent.destructive.toULong()),
                    focusedTrailingIconColor = iconSecondary,
                    unfocusedTrailingIconColor = iconSecondary,
                    disabledTrailingIconColor = iconSecondary,
                    selectionColors = LocalTextSelectionColors.current,
                    cursorColor = textPrimary,
                ),
                onValueChange = onInputChanged,
                onDismiss = onClearClicked,
            )
        },
        )
        // The tab content is composed after the bar in the Column, so it sits under the search
        // bar, as in SavedToolbar.
        actions()
    }
}
