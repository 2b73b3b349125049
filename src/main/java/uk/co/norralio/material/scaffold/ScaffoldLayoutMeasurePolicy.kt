/*
 * Measures a scaffold-style screen for a SubcomposeLayout. Each slot that is present (top bar,
 * bottom bar, sheet, action bar, snack bar, bottom space and body) is subcomposed and measured in
 * an order where later slots use earlier sizes: the sheet's height limit uses the bar heights, and
 * the body padding uses the bar sizes. From these sizes it works out the sheet's vertical position
 * between two bounds, the snack bar's position above the sheet and the bottom window inset, and
 * where the action bar and bottom space sit. On every pass it writes the sheet position to
 * sheetOffsetState and reports paddings through insetsListener before layout. Every offset goes
 * into ScaffoldPlacementResult, which becomes the placement block of a layout that fills the
 * maximum width and height.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package uk.co.norralio.material.scaffold

import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt
import uk.co.norralio.material.model.Insets

/**
 * A slot counts as present when its Pair is non-null; the Pair's contents are never read. A
 * present slot also needs a non-null config, and the snack bar needs non-null content, because
 * both are dereferenced with !! while measuring. Config spacing values are pixel Ints, converted
 * with toDp wherever they become padding.
 */
class ScaffoldLayoutMeasurePolicy(
    val topBarSlot: Pair<*, *>?,
    val bottomBarSlot: Pair<*, *>?,
    val sheetSlot: Pair<*, *>?,
    val actionBarSlot: Pair<*, *>?,
    val actionBarConfig: ScaffoldSlotConfig?,
    val snackBarSlot: Pair<*, *>?,
    val bottomSpaceSlot: Pair<*, *>?,
    val bodyContent: (@Composable (PaddingValues) -> Unit)?,
    val topBarConfig: ScaffoldSlotConfig?,
    val fabOffset: Dp,
    val sheetPeekHeightProvider: () -> Float,
    val sheetIsOverlay: Boolean,
    val sheetConfig: ScaffoldSlotConfig?,
    val snackBarConfig: ScaffoldSlotConfig?,
    val windowInsets: MutableWindowInsets,
    val bottomBarConfig: ScaffoldSlotConfig?,
    val bottomSpaceConfig: ScaffoldSlotConfig?,
    val sheetOffsetState: MutableIntState,
    val minTopPadding: Dp,
    val minBottomPadding: Dp,
    val minBodyPadding: Dp,
    val minEndPadding: Dp,
    val minSheetSpacing: Dp,
    val insetsListener: (Insets) -> Unit,
    val topBarContent: @Composable () -> Unit,
    val bottomBarContent: @Composable (Modifier) -> Unit,
    val sheetContent: @Composable (Int) -> Unit,
    val actionBarContent: @Composable (Modifier) -> Unit,
    val snackBarContent: (@Composable () -> Unit)?,
    val bottomSpaceContent: @Composable (Modifier) -> Unit
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    /**
     * SubcomposeLayout allows each slot id to be subcomposed at most once per pass, so every slot
     * below is composed exactly once, and only when it is present.
     */
    override fun invoke(
        measureScope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult = with(measureScope) {

        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        // Zero minimums let children be smaller than the layout; only the body constraints are
        // built from this.
        val minConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // prepare by measuring the slots that determine width / height

        val topBarPlaceables = if (topBarSlot != null) {
            // The top bar goes first because its height feeds the sheet height limit, the sheet's
            // upper bound, the body top padding and the reported top inset.
            subcompose(OsMaterialScaffoldLayoutSlot.TopBar) {
                topBarContent()
            }.map {
                it.measure(measureSlotConstraints(constraints, topBarConfig!!))
            }
        } else null
        // A slot can emit several root nodes, so the tallest one sets the height; an absent or
        // empty slot gives 0.
        val topBarHeight = topBarPlaceables?.maxOfOrNull { it.height } ?: 0

        val bottomBarPlaceables = if (bottomBarSlot != null) {
            subcompose(OsMaterialScaffoldLayoutSlot.BottomBar) {
                // Leading and trailing spacing are passed as top and bottom padding, so they count
                // in the measured height only if the content applies the modifier.
                bottomBarContent(
                    Modifier.padding(
                        top = (bottomBarConfig?.leadingSpace ?: 0).toDp(),
                        bottom = (bottomBarConfig?.trailingSpace ?: 0).toDp()
                    )
                )
            }.map {
                it.measure(measureSlotConstraints(constraints, bottomBarConfig!!))
            }
        } else null
        val bottomBarHeight = bottomBarPlaceables?.maxOfOrNull { it.height } ?: 0

        val sheetPlaceables = if (sheetSlot != null) {
            subcompose(OsMaterialScaffoldLayoutSlot.Sheet) {
                // The sheet content receives the full maximum height in pixels.
                sheetContent(maxHeight)
            }.map {
                val topOffsetForSheetValue = sheetConfig?.leadingSpace ?: 0
                val sheetConstraints = measureSlotConstraints(constraints, sheetConfig!!)
                // we only subtract the topBar when it is in the layout -> or we risk (when the topbar is overly) sheet not being at its full height
                val topBarConsideration = if (sheetIsOverlay) 0 else topBarHeight

                // Example: maxHeight 2000, bottom bar 200, leadingSpace 50 and a non-overlay top
                // bar of 150 give 2000 - 200 - 50 - 150 = 1600. The limit is never allowed below
                // the slot's own minimum height.
                it.measure(sheetConstraints
                    .copy(maxHeight = (maxHeight - bottomBarHeight - topOffsetForSheetValue - topBarConsideration)
                        .coerceAtLeast(sheetConstraints.minHeight)))
            }
        } else null

        val actionBarPlaceables = if (actionBarSlot != null) {
            subcompose(OsMaterialScaffoldLayoutSlot.ActionBar) {
                actionBarContent(
                    Modifier.padding(
                        top = (actionBarConfig?.leadingSpace ?: 0).toDp(),
                        bottom = (actionBarConfig?.trailingSpace ?: 0).toDp()
                    )
                )
            }.map {
                it.measure(measureSlotConstraints(constraints, actionBarConfig!!))
            }
        } else null
        val actionBarHeight = actionBarPlaceables?.maxOfOrNull { it.height } ?: 0
        val actionBarWidth = actionBarPlaceables?.maxOfOrNull { it.width } ?: 0


        // This must be known before the bottom space is measured, because the bottom space width
        // is capped by it.
        val actionBarStartOffset = actionBarWidth.getOffsetForSlot(maxWidth, actionBarConfig)

        val snackBarPlaceables = if (snackBarSlot != null) {
            subcompose(OsMaterialScaffoldLayoutSlot.SnackBar, snackBarContent!!).map {
                it.measure(measureSlotConstraints(constraints, snackBarConfig!!))
            }
        } else null
        val snackBarHeight = snackBarPlaceables?.maxOfOrNull { it.height } ?: 0
        val snackBarWidth = snackBarPlaceables?.maxOfOrNull { it.width } ?: 0

        val snackBarStartOffset = snackBarWidth.getOffsetForSlot(maxWidth, snackBarConfig)

        val bottomSpacePlaceables = if (bottomSpaceSlot != null) {
            subcompose(OsMaterialScaffoldLayoutSlot.BottomSpace) {
                bottomSpaceContent(
                    Modifier.padding(
                        top = (bottomSpaceConfig?.leadingSpace ?: 0).toDp(),
                        bottom = (bottomSpaceConfig?.trailingSpace ?: 0).toDp()
                    )
                )
            }.map {
                val slotConstraints = measureSlotConstraints(constraints, bottomSpaceConfig!!)
                // the bottom space may not reach past the start of the action bar
                val maxWidth = actionBarStartOffset.coerceAtLeast(slotConstraints.minWidth)
                it.measure(slotConstraints.copy(maxWidth = maxWidth))
            }
        } else null

        // body can be anything so take up as much space as is available
        val bodyConstraints = minConstraints.copy(maxHeight = maxHeight.coerceAtLeast(minConstraints.minHeight))

        // The body is measured last because its PaddingValues use this pass's top bar height,
        // action bar width and bottom bar height, each floored by its minimum. A slot that emitted
        // no nodes falls back to the minimum alone. The padding is only handed to the content; the
        // body itself is measured at full size.
        val bodyPlaceables = if (bodyContent != null) {
            subcompose(OsMaterialScaffoldLayoutSlot.Body) {
                bodyContent(
                    PaddingValues(
                        start = minBodyPadding,
                        top = if (topBarPlaceables.isNullOrEmpty()) minTopPadding else maxOf(topBarHeight.toDp(), minTopPadding),
                        end = if (actionBarPlaceables.isNullOrEmpty()) minEndPadding else maxOf(actionBarWidth.toDp(), minEndPadding),
                        bottom = if (bottomBarPlaceables.isNullOrEmpty()) minBottomPadding else maxOf(bottomBarHeight.toDp(), minBottomPadding)
                    )
                )
            }.map {
                it.measure(bodyConstraints)
            }
        } else null

        val topBarWidth = topBarPlaceables?.maxOfOrNull { it.width } ?: 0
        val topBarStartOffset = topBarWidth.getOffsetForSlot(maxWidth, topBarConfig)

        // At the lower bound the sheet keeps this gap above the bottom of its area.
        val fabPx = fabOffset.roundToPx()
        // need to deduct the heights before applying the bounds so we can use the result for sheet placement and position
        val sheetSlotHeight = maxHeight - bottomBarHeight
        val sheetHeight = sheetPlaceables?.maxOfOrNull { it.height } ?: 0
        val sheetWidth = sheetPlaceables?.maxOfOrNull { it.width } ?: 0
        // The provider is read on every measure. After the bottom bar height is subtracted, the
        // value is compared against y positions.
        val sheetPeekPx = sheetPeekHeightProvider().roundToInt()
        val topOffsetForSheetOffset = if (sheetIsOverlay) 0 else topBarHeight

        // This is the highest the sheet top may go: fully visible above trailingSpace, but never
        // above the top bar (unless overlaid) plus leadingSpace. Example: 1800 - 1000 - 20 = 780,
        // which is at least 150 + 50, so it stays 780.
        val sheetMaxUpperBound = (sheetSlotHeight - sheetHeight - (sheetConfig?.trailingSpace ?: 0))
            .coerceAtLeast(topOffsetForSheetOffset + (sheetConfig?.leadingSpace ?: 0))
        // Coercing this to at least the upper bound keeps the coerceIn range below from being
        // inverted, which would throw. Example: 1800 - 100 - 20 = 1680.
        val sheetMaxLowerBound = (sheetSlotHeight - fabPx - (sheetConfig?.trailingSpace ?: 0)).coerceAtLeast(sheetMaxUpperBound)
        val sheetPeekHeight = sheetPeekPx - bottomBarHeight
        val sheetPositionOffsetX = sheetWidth.getOffsetForSlot(maxWidth, sheetConfig)
        // When the sheet has no height it sits at the bottom of its area. Example: peek 1200 - 200
        // = 1000, which lies within 780..1680, so it stays 1000.
        val sheetPositionLowerBound = if (sheetHeight == 0) sheetSlotHeight else sheetPeekHeight.coerceIn(sheetMaxUpperBound, sheetMaxLowerBound)

        // The let ignores its argument. The snack bar sits just above the sheet top, or at 0 when
        // the sheet position is 0.
        val snackBarSheetWindowBottomBound = snackBarHeight.let {
            if (sheetPositionLowerBound != 0) sheetPositionLowerBound - snackBarHeight else 0
        }
        // getBottom uses measureScope as the Density, so the inset is in pixels.
        val snackBarWindowBottomBound = maxHeight - windowInsets.getBottom(measureScope) - snackBarHeight
        // The smaller y wins, keeping the snack bar above both. Example: sheet 1000 - 80 = 920
        // against 2000 - 48 - 80 = 1872 gives 920.
        val snackBarPositionLowerBound = snackBarWindowBottomBound.coerceAtMost(snackBarSheetWindowBottomBound)

        val bottomBarWidthPx = bottomBarPlaceables?.maxOfOrNull { it.width } ?: 0
        val bottomBarPositionOffsetX = bottomBarWidthPx.getOffsetForSlot(maxWidth, bottomBarConfig)

        // This is the y of the action bar's top edge. Bottom alignment puts it flush with the
        // layout bottom; otherwise it sits on the snack bar, then on the sheet area's bottom, then
        // at 0.
        val actionBarBottomOffset = when {
            actionBarConfig?.alignment == Alignment.Companion.Bottom -> {
                maxHeight - actionBarHeight
            }
            snackBarPositionLowerBound != 0 -> {
                snackBarPositionLowerBound - actionBarHeight
            }
            sheetSlotHeight != 0 -> {
                sheetSlotHeight - actionBarHeight
            }
            else -> {
                0
            }
        }

        val bottomSpaceHeight = bottomSpacePlaceables?.maxOfOrNull { it.height } ?: 0
        val bottomSpaceWidth = bottomSpacePlaceables?.maxOfOrNull { it.width } ?: 0
        // This is the room left before the action bar. Example: 900 - 600 = 300, floored at 0.
        val bottomSpaceMaxWidth = (actionBarStartOffset - bottomSpaceWidth).coerceAtLeast(0)

        // Unlike the action bar, there is no fallback to the sheet area here.
        val bottomSpaceBottomOffset = when {
            bottomSpaceConfig?.alignment == Alignment.Companion.Bottom -> {
                maxHeight - bottomSpaceHeight
            }
            snackBarPositionLowerBound != 0 -> {
                snackBarPositionLowerBound - bottomSpaceHeight
            }
            else -> {
                0
            }
        }

        // Any reader of sheetOffsetState sees the sheet top computed in this pass, before
        // placement runs.
        sheetOffsetState.value = sheetPositionLowerBound

        val minTopPaddingPx = minTopPadding.roundToPx()
        val minBottomPaddingPx = minBottomPadding.roundToPx()
        val minBodyPaddingPx = minBodyPadding.roundToPx()
        val minEndPaddingPx = minEndPadding.roundToPx()
        val minSheetSpacingPx = minSheetSpacing.roundToPx()

        // Example: width 1080 with the action bar starting at 900 leaves 180 px at the end.
        val endOffset = maxWidth - actionBarStartOffset

        // An empty sheet sits at maxHeight - bottomBarHeight, so it only counts as not ready when
        // there is no bottom bar height.
        val isSheetReady = sheetPositionLowerBound < maxHeight

        // The bottom inset is the space below the action bar's bottom edge. Each value is floored
        // by its minimum in pixels, and the sheet spacing is passed through positionally.
        insetsListener.invoke(
            Insets(
            top = maxOf(topBarHeight, minTopPaddingPx),
            bottom = maxOf(maxHeight - actionBarBottomOffset - actionBarHeight, minBottomPaddingPx),
            side = when {
                // The side inset takes the first match among bottom bar, snack bar and sheet, each
                // needing a width above the body minimum and trailing content in its config. The
                // value is that slot's width plus its start offset.
                bottomBarWidthPx > minBodyPaddingPx && bottomBarConfig.trailingContentPresent() -> {
                    bottomBarWidthPx + bottomBarPositionOffsetX
                }
                snackBarWidth > minBodyPaddingPx && snackBarConfig.trailingContentPresent() -> {
                    snackBarWidth + snackBarStartOffset
                }
                sheetWidth > minBodyPaddingPx && sheetConfig.trailingContentPresent() && isSheetReady -> {
                    sheetWidth + sheetPositionOffsetX
                }
                else -> {
                    minBodyPaddingPx
                }
            },
            end = if (actionBarWidth > minEndPaddingPx) {
                // The end inset is used only when the action bar is wider than the end minimum.
                endOffset
            } else {
                minEndPaddingPx
            },
            minSheetSpacingPx
        ))

        // The floating action button's lower bound is the bottom of the sheet area, above the
        // bottom bar.
        val placementResult = ScaffoldPlacementResult(
            bodyPlaceables = bodyPlaceables,
            snackBarPlaceables = snackBarPlaceables,
            actionBarPlaceables = actionBarPlaceables,
            bottomSpacePlaceables = bottomSpacePlaceables,
            sheetIsOverlay = sheetIsOverlay,
            topBarPlaceables = topBarPlaceables,
            sheetPlaceables = sheetPlaceables,
            bottomBarPlaceables = bottomBarPlaceables,
            sheetPositionOffsetX = sheetPositionOffsetX,
            sheetPositionLowerBound = sheetPositionLowerBound,
            snackBarPositionOffsetX = snackBarStartOffset,
            snackBarPositionLowerBound = snackBarPositionLowerBound,
            actionBarStartOffset = actionBarStartOffset,
            actionBarPositionLowerBound = actionBarBottomOffset,
            bottomSpaceMaxWidth = bottomSpaceMaxWidth,
            bottomSpacePositionLowerBound = bottomSpaceBottomOffset,
            topBarOffsetX = topBarStartOffset,
            bottomBarOffsetX = bottomBarPositionOffsetX,
            fabLowerBound = sheetSlotHeight,
        )

        // The result is used as the placement block, so placing runs later, in the placement
        // phase, with these values.
        layout(maxWidth, maxHeight, placementBlock = placementResult)
    }
}
