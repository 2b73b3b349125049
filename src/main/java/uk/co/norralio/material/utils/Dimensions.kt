package uk.co.norralio.material.utils

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** The size in pixels at the current density. */
@Composable
fun TextUnit.toPx(): Float = with(LocalDensity.current) { toPx() }

/** The size in pixels at the current density. */
@Composable
fun Dp.toPx(): Float = with(LocalDensity.current) { toPx() }

/** These pixels in dp at the current density. */
@Composable
fun Int.toDp(): Dp = with(LocalDensity.current) { toDp() }

/** The dimension resource [id] as a font size, in sp at the current density. */
@Composable
fun fontSizeResource(@DimenRes id: Int): TextUnit = with(LocalDensity.current) { dimensionResource(id).toSp() }

/** Both paddings added side by side, e.g. a screen margin on top of the safe area. */
@Composable
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues {
    val layoutDirection = LocalLayoutDirection.current
    return PaddingValues(
        start = calculateStartPadding(layoutDirection) + other.calculateStartPadding(layoutDirection),
        top = calculateTopPadding() + other.calculateTopPadding(),
        end = calculateEndPadding(layoutDirection) + other.calculateEndPadding(layoutDirection),
        bottom = calculateBottomPadding() + other.calculateBottomPadding(),
    )
}
