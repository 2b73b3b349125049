package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Content of a TextButton
internal val textButtonContent: @Composable RowScope.() -> Unit = {
  Text("Button")
}
