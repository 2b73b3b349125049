/*
 * Supplies a reusable composable that draws a Material 3 Divider held to exactly one dp tall.
 */
package uk.co.norralio.material.component.tab

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val DividerLambda: @Composable () -> Unit = {
    Divider(modifier = Modifier.height(1.dp))
}
