package uk.co.norralio.material.adaptive

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

/** The top of a scaffold's content padding. */
val PaddingValues.safeTopPadding: Dp
    get() = calculateTopPadding()

/** The top of the window's safe area (status bar, cut-outs). */
@Composable
fun safeTopPadding(): Dp = safePaddings().calculateTopPadding()

/** The start of a scaffold's content padding, in the current layout direction. */
val PaddingValues.safeStartPadding: Dp
    @Composable get() = calculateStartPadding(LocalLayoutDirection.current)

/** The end of a scaffold's content padding, in the current layout direction. */
val PaddingValues.safeEndPadding: Dp
    @Composable get() = calculateEndPadding(LocalLayoutDirection.current)

/** The start and end of a scaffold's content padding, for rows that span the full width. */
val PaddingValues.safeContentPadding: PaddingValues
    @Composable get() = PaddingValues(start = safeStartPadding, end = safeEndPadding)
