/*
 * Builds tab strips tied to a horizontal pager, in a scrollable variant with edge chevrons and a
 * fixed-width variant. OsTabLayout owns the PagerState and an OsTabsScope. It runs the caller's
 * content to fill the scope, then draws one of the two rows with tabs from OsTabs, then renders
 * each page by running content again with the scope's selectedIndex set to that page. Tab taps go
 * from OsTabTitle through OsTabs into scrollToPage, and both rows highlight pagerState.targetPage.
 * The scope's selectedIndex is shared mutable state, written in a fixed order during composition.
 */
package uk.co.norralio.material.component.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import uk.co.norralio.material.adaptive.LocalWindowAwareness
import uk.co.norralio.material.adaptive.safePaddings
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

@Composable
public fun OsScrollableTabRow(
    modifier: Modifier,
    scrollable: Boolean = true,
    selectedIndex: Int,
    content: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) {
    // One scroll state drives the tab row and the visibility of both chevrons, so they always
    // agree on where the row is.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val windowConfig = LocalWindowAwareness.current
    val direction = LocalLayoutDirection.current
    // Only larger windows shift the first tab past the safe area
    val edgePadding = if (windowConfig.isMediumExpandedOrExpanded) {
        safePaddings().calculateStartPadding(direction)
    } else {
        0.dp
    }

    Column(modifier = modifier) {
        Box(contentAlignment = Alignment.CenterStart) {
            // The indicator gets the selected index and the scrollable flag as its two offset
            // arguments. The divider is an empty slot, so no line is drawn under the row.
            PrimaryScrollableTabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier.padding(end = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
                scrollState = scrollState,
                containerColor = Color.Transparent,
                edgePadding = edgePadding,
                indicator = {
                    TabRowDefaults.PrimaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(selectedIndex, scrollable),
                        width = Dp.Unspecified,
                        color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong())
                    )
                },
                divider = {},
                tabs = tabs
            )
            // The start chevron appears only while the row is scrolled away from its start.
            // scrollBy(-value) moves the row back to offset 0; for example, value 120 scrolls by
            // -120.
            androidx.compose.animation.AnimatedVisibility(
                visible = scrollState.canScrollBackward,
                modifier = Modifier.width(dimensionResource(id = R.dimen.tab_row_edge_with)),
            ) {
                ChevronButton(
                    onClick = {
                        scope.launch {
                            scrollState.scrollBy(0f - (scrollState.value))
                        }
                    }
                )
            }
            // The end chevron reuses the left-pointing icon turned 180 degrees. This also mirrors
            // its gradient, so the solid side sits against the right edge.
            androidx.compose.animation.AnimatedVisibility(
                visible = scrollState.canScrollForward,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(dimensionResource(id = R.dimen.tab_row_edge_with))
                    .rotate(180f),
            ) {
                ChevronButton(
                    onClick = {
                        scope.launch {
                            // Scrolling by maxValue - value lands exactly on the end; for example,
                            // max 300 and value 120 scroll by 180.
                            scrollState.scrollBy((scrollState.maxValue - scrollState.value).toFloat())
                        }
                    }
                )
            }
        }
        // Caller content is placed in the column below the tab row and its chevrons.
        content()
    }
}

@Composable
public fun OsTabLayout(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    contentPadding: PaddingValues = PaddingValues(),
    scrollable: Boolean = true,
    enabled: Boolean = true,
    tabIndex: Int = 0,
    scope: OsTabsScope = rememberOsTabsScope(selectedIndex, tabIndex),
    showDivider: Boolean = false,
    onTabSelected: (index: Int) -> Unit = {},
    content: @Composable OsTabsScope.() -> Unit,
) {
    // The page count lambda returns selectedIndex, and the pager starts on tabIndex.
    val pagerState = rememberPagerState(initialPage = tabIndex) { selectedIndex }
    // Content runs once outside the pager with selectedIndex at -1, so it sees no page as current.
    // Afterwards selectedIndex is set to the current page, so the tabs read a real index.
    scope.selectedIndex = -1
    scope.content()
    scope.selectedIndex = pagerState.currentPage
    Column(modifier = modifier) {
        // targetPage is used instead of currentPage, so the highlight moves to the destination tab
        // as soon as a swipe or scroll commits to it.
        val state = pagerState.targetPage
        if (enabled) {
            // showDivider picks the scrollable row with chevrons; otherwise the fixed-width TabRow
            // is used. Only the scrollable row receives the scrollable flag.
            if (showDivider) {
                OsScrollableTabRow(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(contentPadding),
                    scrollable = scrollable,
                    selectedIndex = state,
                    tabs = {
                        OsTabs(pagerState = pagerState, tabsScope = scope)
                    }
                )
            } else {
                OsTabRow(
                    modifier = Modifier.fillMaxWidth(1f).padding(contentPadding),
                    selectedIndex = state,
                    tabs = {
                        OsTabs(pagerState = pagerState, tabsScope = scope)
                    }
                )
            }
        }
        HorizontalPager(state = pagerState) {
            // Each page writes its own index into the shared scope before running content, so
            // content can tell which page it is drawing.
            scope.selectedIndex = it
            // This fires once each time the pager settles on a page, from that page alone, and
            // not again when the page recomposes.
            if (it == pagerState.settledPage) {
                LaunchedEffect(it) { onTabSelected(it) }
            }
            scope.content()
        }
    }
}

/**
 * Lays out tabs at equal fixed widths on a transparent background. The indicator is drawn from the
 * tab positions the TabRow measures.
 */
@Composable
public fun OsTabRow(
    modifier: Modifier,
    selectedIndex: Int,
    tabs: @Composable () -> Unit
) {
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        indicator = { TabIndicator(it, selectedIndex) },
        tabs = tabs
    )
}

/**
 * Draws one tab label. The label is primary-colored when selected and secondary otherwise, bold,
 * and cut to a single ellipsized line.
 */
@Composable
public fun OsTabTitle(
    scope: OsTabsScope,
    index: Int,
    selected: Boolean,
    onClick: (index: Int) -> Unit
) {
    val colors = OsMaterialTheme.getColors(currentComposer)
    Tab(
        selected = selected,
        onClick = { onClick(index) },
        selectedContentColor = Color(colors.accent.accent.toULong()),
    ) {
        Text(
            text = scope.getTitles()[index] ?: "",
            modifier = Modifier.padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            color = Color(if (selected) colors.text.primary.toULong() else colors.text.secondary.toULong()),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = OsMaterialTheme.getTypography(currentComposer).textTypography.body
        )
    }
}

/**
 * Emits one tab title for each index from 0 to tabCount - 1 and links each tap to the pager.
 */
@Composable
public fun OsTabs(
    pagerState: PagerState,
    tabsScope: OsTabsScope,
    onSelect: () -> Unit = {},
    onSettled: (page: Int) -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    val selected = pagerState.targetPage
    for (index in 0 until tabsScope.tabCount) {
        // isSelected is captured when this tab composes, so the click handler compares against the
        // target page of that composition.
        val isSelected = selected == index
        OsTabTitle(
            scope = tabsScope,
            index = index,
            selected = isSelected,
            onClick = { page ->
                coroutineScope.launch {
                    // The callbacks run before the scroll. onSettled always receives the tapped
                    // index, while onSelect fires only on the reselection case.
                    onSettled(index)
                    // Only a tap on the already selected tab counts as a reselection
                    if (isSelected) {
                        onSelect()
                    }
                    // page equals index here because OsTabTitle passes its own index. scrollToPage
                    // jumps without animation.
                    pagerState.scrollToPage(page)
                }
            }
        )
    }
}

@Composable
public fun TabIndicator(tabPositions: List<TabPosition>, selectedIndex: Int) {
    // getOrNull makes an index of -1 or past the last tab draw no indicator instead of throwing.
    val position = tabPositions.getOrNull(selectedIndex)
    if (position != null) {
        with(TabRowDefaults) {
            SecondaryIndicator(
                Modifier.tabIndicatorOffset(position),
                color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong())
            )
        }
    }
}

@Composable
public fun ChevronButton(
    modifier: Modifier = Modifier,
    icon: Int = R.drawable.ic_chevron_left,
    tint: Color = Color(OsMaterialTheme.getColors(currentComposer).icon.secondary.toULong()),
    background: Color = colorResource(id = R.color.tab_edge_color),
    onClick: () -> Unit
) {
    // The measured size feeds the gradient bounds. Until the first measure it is 0 by 0, so startX
    // and endX are both 0.
    var size by remember { mutableStateOf(IntSize(0, 0)) }
    val modifierWithSize = Modifier
        .onSizeChanged {
            size = it
        }
    val colorList = listOf(
        background,
        Color.Transparent
    )
    // The gradient stays solid up to half the width, then fades to transparent at the full width.
    // For a 48 px box it is solid to 24 and clear at 48.
    val startX = size.width / 2f
    val endX = size.width.toFloat()
    Box(
        modifier = modifier
            .then(modifierWithSize)
            .background(
                brush = Brush.horizontalGradient(
                    colors = colorList,
                    startX = startX,
                    endX = endX
                )
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Only the icon takes clicks, not the faded background around it. The icon is pinned to
        // the start edge.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "Arrow",
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.tab_row_arrow_size))
                .clickable { onClick() },
            colorFilter = ColorFilter.tint(tint)
        )
    }
}

@Composable
public fun rememberOsTabsScope(
    selectedIndex: Int,
    tabCount: Int = 0
): OsTabsScope {
    // The scope is keyed only by selectedIndex, so a new scope replaces the old one when that
    // value changes. A change to tabCount alone keeps the existing scope.
    return remember(selectedIndex) { OsTabsScopeImpl(selectedIndex, tabCount) }
}
