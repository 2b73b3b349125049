package uk.co.norralio.material.compose

import androidx.compose.runtime.Composable

// Default content of OsSurface: draws nothing
internal val emptySurfaceContent: @Composable () -> Unit = {}
