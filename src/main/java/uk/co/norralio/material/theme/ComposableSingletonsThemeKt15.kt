package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable

// Content of a ComponentRow
internal val progressIndicatorRow: @Composable RowScope.() -> Unit = {
  CircularProgressIndicator(progress = 0.6f)
  LinearProgressIndicator(progress = 0.6f)
}
