/*
 * Label text "FAB" used as the ExtendedFloatingActionButton text in fabRow.
 */
package uk.co.norralio.material.theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val fabText: @Composable () -> Unit = {
    Text("FAB")
}
