/*
 * Draws the Material Close icon with a null contentDescription, which marks it as decorative;
 * ButtonLambda29 passes it as the trailing icon.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ButtonLambda28: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
    )
}
