package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable

// Content of a ComponentRow
internal val switchRow: @Composable RowScope.() -> Unit = {
  Switch(
    checked = true,
    onCheckedChange = {},
  )
  Switch(
    checked = false,
    onCheckedChange = {},
  )
}
