/*
 * Supplies a RowScope slot with one full-width OsPrimaryButton that takes ButtonLambda27 as its
 * leading icon and ButtonLambda28 as its trailing icon, with an empty onClick.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val ButtonLambda29: @Composable (RowScope.() -> Unit) = {
    OsPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = ButtonLambda27,
        trailingIcon = ButtonLambda28,
        contentDescription = "Primary button section",
        onClick = {}
    )
}
