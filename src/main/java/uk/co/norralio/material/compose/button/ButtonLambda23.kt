/*
 * Supplies a RowScope slot holding one full-width OsPrimaryButton with loading = true and an empty
 * onClick; ButtonLambda25 passes it to OsBottomButtonSection.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val ButtonLambda23: @Composable (RowScope.() -> Unit) = {
    OsPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        loading = true,
        contentDescription = "Primary button section",
        onClick = {}
    )
}
