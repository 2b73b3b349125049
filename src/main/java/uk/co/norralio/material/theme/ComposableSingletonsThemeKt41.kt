package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

// Row showing the three button variants; call order sets their left-to-right order.
val buttonRow: @Composable RowScope.() -> Unit = {
    Button(onClick = { }, content = buttonContent)
    OutlinedButton(onClick = { }, content = outlinedButtonContent)
    TextButton(onClick = { }, content = textButtonContent)
}
