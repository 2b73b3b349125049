package uk.co.norralio.material.adaptive

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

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
