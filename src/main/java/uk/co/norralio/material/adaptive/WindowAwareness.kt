package uk.co.norralio.material.adaptive

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/** The window's size classes: compact, medium, expanded, and medium or expanded together. */
data class WindowAwareness(
    val isCompact: Boolean,
    val isMedium: Boolean,
    val isExpanded: Boolean,
    val isMediumExpandedOrExpanded: Boolean,
)

@JvmField
val LocalWindowAwareness = staticCompositionLocalOf { WindowAwareness(true, true, true, true) }

/** The paddings that keep content clear of the system bars and display cutouts. */
@Composable
fun safePaddings(): PaddingValues = WindowInsets.safeDrawing.asPaddingValues()

/** The safe paddings' bottom only: clear of the navigation bar and a bottom cutout. */
@Composable
fun safeBottomPaddings(): PaddingValues = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom).asPaddingValues()

/** The safe paddings' start and end only: clear of side cutouts and a side navigation bar. */
@Composable
fun safeHorizontalPaddings(): PaddingValues = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal).asPaddingValues()

/** The safe paddings' top: the height kept clear of the status bar and a top cutout. */
@Composable
fun top(): Dp = safePaddings().calculateTopPadding()
