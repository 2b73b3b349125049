package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Row with a normal text field and one in the error state, sharing the width equally
val textFieldRow: @Composable RowScope.() -> Unit = {
    // Both fields take weight 1 with fill, so each gets half the row width.
    TextField("Input", { }, Modifier.weight(1.0f, true))
    TextField("Input with error", { }, Modifier.weight(1.0f, true), isError = true)
}
