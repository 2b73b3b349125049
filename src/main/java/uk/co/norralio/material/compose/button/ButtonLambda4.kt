/*
 * Emits the Search icon exactly as ButtonLambda3 does, with a null contentDescription that marks
 * it as purely decorative.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ButtonLambda4: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
    )
}
