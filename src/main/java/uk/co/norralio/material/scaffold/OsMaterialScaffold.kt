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
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A screen's frame: the [topBar] at the top, the [bottomBar] at the bottom, the [snackbarHost] above the bottom
 * window inset, and the [content] under them, given the padding that keeps it clear of the bars and of the
 * [windowInsets] (none unless given: the bars keep clear of the system bars themselves). Laid out by
 * [ScaffoldLayoutMeasurePolicy].
 *
 * With a [sheetContent], the bottom sheet of [scaffoldState] stands above the bottom bar where its
 * [OsMaterialBottomSheetState.currentValue] puts it: not shown (Hidden), showing [sheetPeekHeight] of
 * it (Collapsed), or all of it, up to the top bar (Expanded).
 */
@Composable
fun OsMaterialScaffold(
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    scaffoldState: OsMaterialScaffoldState? = null,
    sheetPeekHeight: Dp = 0.dp,
    sheetContent: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    val mutableInsets = remember { MutableWindowInsets() }
    mutableInsets.insets = windowInsets
    val sheetOffset = remember { mutableIntStateOf(0) }
    val insetPadding = windowInsets.asPaddingValues()
    val direction = LocalLayoutDirection.current
    val fullWidth = ScaffoldSlotConfig()
    val bottomConfig = ScaffoldSlotConfig(alignment = androidx.compose.ui.Alignment.Bottom)
    val sheetState = scaffoldState?.bottomSheetState
    val hasSheet = sheetState != null && sheetContent != null
    // the layout's height, taken when the sheet slot is composed (before the sheet's position is asked for)
    val layoutHeight = remember { IntArray(1) }
    val peekPx = with(LocalDensity.current) { sheetPeekHeight.toPx() }
    SubcomposeLayout(
        // a sheet taller than the space left below its top stays inside the scaffold
        modifier = if (hasSheet) modifier.clipToBounds() else modifier,
        measurePolicy = ScaffoldLayoutMeasurePolicy(
            topBarSlot = OsMaterialScaffoldLayoutSlot.TopBar to fullWidth,
            bottomBarSlot = OsMaterialScaffoldLayoutSlot.BottomBar to bottomConfig,
            sheetSlot = if (hasSheet) OsMaterialScaffoldLayoutSlot.Sheet to fullWidth else null,
            actionBarSlot = null,
            actionBarConfig = null,
            snackBarSlot = OsMaterialScaffoldLayoutSlot.SnackBar to fullWidth,
            bottomSpaceSlot = null,
            bodyContent = content,
            topBarConfig = fullWidth,
            fabOffset = 0.dp,
            // the y of the sheet's top in the scaffold, before the bottom bar's height is taken off it
            sheetPeekHeightProvider = {
                val height = layoutHeight[0].toFloat()
                when (sheetState?.currentValue) {
                    BottomSheetValue.Expanded -> 0f
                    BottomSheetValue.Collapsed -> height - peekPx
                    else -> height
                }
            },
            sheetIsOverlay = false,
            sheetConfig = if (hasSheet) fullWidth else null,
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
            sheetContent = { maxHeight ->
                layoutHeight[0] = maxHeight
                // a hidden sheet has nothing to show: an empty sheet is parked at the bottom bar's top
                if (sheetState?.isVisible == true) sheetContent?.invoke()
            },
            actionBarContent = {},
            snackBarContent = snackbarHost,
            bottomSpaceContent = {},
        ),
    )
}
