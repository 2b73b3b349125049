package uk.co.norralio.material.adaptive

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** Pads the content clear of the system bars and cut-outs (the safe drawing insets). */
fun Modifier.safeDrawing(): Modifier = safeDrawingPadding()

/** Pads a full-screen layout clear of the system bars and cut-outs on every side. */
fun Modifier.safeAreaPadding(): Modifier = safeDrawingPadding()
