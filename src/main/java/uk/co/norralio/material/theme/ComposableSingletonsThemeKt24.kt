package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Content of an OutlinedButton
internal val outlinedButtonContent: @Composable RowScope.() -> Unit = {
  Text("Button")
}
