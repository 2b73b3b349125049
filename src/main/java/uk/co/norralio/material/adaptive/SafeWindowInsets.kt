package uk.co.norralio.material.adaptive

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable

/** The insets a screen's scaffold keeps its content out of: the system bars, cut-outs and the keyboard. */
@Composable
fun safeWindowInsets(): WindowInsets = WindowInsets.safeDrawing
