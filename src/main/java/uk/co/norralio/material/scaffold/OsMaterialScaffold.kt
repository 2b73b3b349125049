@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package uk.co.norralio.material.scaffold

import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A screen's frame: the [topBar] at the top, the [bottomBar] at the bottom, the [snackbarHost] above the bottom
 * window inset, and the [content] under them, given the padding that keeps it clear of the bars and of the
 * [windowInsets] (none unless given: the bars keep clear of the system bars themselves). Laid out by
 * [ScaffoldLayoutMeasurePolicy].
 */
@Composable
fun OsMaterialScaffold(
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    val mutableInsets = remember { MutableWindowInsets() }
    mutableInsets.insets = windowInsets
    val sheetOffset = remember { mutableIntStateOf(0) }
    val insetPadding = windowInsets.asPaddingValues()
    val direction = LocalLayoutDirection.current
    val fullWidth = ScaffoldSlotConfig()
    val bottomConfig = ScaffoldSlotConfig(alignment = androidx.compose.ui.Alignment.Bottom)
    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = ScaffoldLayoutMeasurePolicy(
            topBarSlot = OsMaterialScaffoldLayoutSlot.TopBar to fullWidth,
            bottomBarSlot = OsMaterialScaffoldLayoutSlot.BottomBar to bottomConfig,
            sheetSlot = null,
            actionBarSlot = null,
            actionBarConfig = null,
            snackBarSlot = OsMaterialScaffoldLayoutSlot.SnackBar to fullWidth,
            bottomSpaceSlot = null,
            bodyContent = content,
            topBarConfig = fullWidth,
            fabOffset = 0.dp,
            sheetPeekHeightProvider = { 0f },
            sheetIsOverlay = false,
            sheetConfig = null,
            snackBarConfig = fullWidth,
            windowInsets = mutableInsets,
            bottomBarConfig = bottomConfig,
            bottomSpaceConfig = null,
            sheetOffsetState = sheetOffset,
            minTopPadding = insetPadding.calculateTopPadding(),
            minBottomPadding = insetPadding.calculateBottomPadding(),
            minBodyPadding = insetPadding.calculateStartPadding(direction),
            minEndPadding = insetPadding.calculateEndPadding(direction),
            minSheetSpacing = 0.dp,
            insetsListener = {},
            topBarContent = topBar,
            bottomBarContent = { bottomBar() },
            sheetContent = {},
            actionBarContent = {},
            snackBarContent = snackbarHost,
            bottomSpaceContent = {},
        ),
    )
}
