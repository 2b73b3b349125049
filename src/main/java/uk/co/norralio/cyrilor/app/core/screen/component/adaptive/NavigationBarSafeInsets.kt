package uk.co.norralio.cyrilor.app.core.screen.component.adaptive

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

/** The insets a screen keeps clear of the system navigation bar. */
@Composable
fun navigationBarSafeInsets(): WindowInsets = WindowInsets.navigationBars
