package uk.co.norralio.material.adaptive

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemGestures
import androidx.compose.runtime.Composable

/** The window's safe area ([safeWindowInsets]) as paddings on every side. */
@Composable
fun safeWindowPaddings(): PaddingValues = safeWindowInsets().asPaddingValues()

/** The bottom of the window's safe area, as a padding. */
@Composable
fun safeBottomPaddings(): PaddingValues = safeWindowInsets().only(WindowInsetsSides.Bottom).asPaddingValues()

/** The start and end of the window's safe area, as paddings. */
@Composable
fun safeHorizontalPaddings(): PaddingValues = safeWindowInsets().only(WindowInsetsSides.Horizontal).asPaddingValues()

/** The areas where the system's navigation gestures start (edge swipes), as paddings. */
@Composable
fun navigationGesturesPaddings(): PaddingValues = WindowInsets.systemGestures.asPaddingValues()
