/*
 * Draws the Material Search icon with a null contentDescription, so accessibility services treat
 * it as decorative; ButtonLambda29 uses it as a leading icon.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ButtonLambda27: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
    )
}
