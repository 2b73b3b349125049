/*
 * Draws the Material Search icon with a null contentDescription, so it is treated as decorative
 * and gets no spoken label.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ButtonLambda3: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
    )
}
