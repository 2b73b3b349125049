package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable

// Row with a plain and an extended floating action button; the plain button is placed before the extended one.
val fabRow: @Composable RowScope.() -> Unit = {
    FloatingActionButton(onClick = { }, content = testVectorIcon)
    ExtendedFloatingActionButton(text = fabText, icon = secondTestVectorIcon, onClick = { })
}
