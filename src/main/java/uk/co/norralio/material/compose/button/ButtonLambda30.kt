/*
 * Emits the same Search icon as ButtonLambda3 and ButtonLambda27; its null contentDescription
 * leaves it unlabelled for accessibility services.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ButtonLambda30: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
    )
}
