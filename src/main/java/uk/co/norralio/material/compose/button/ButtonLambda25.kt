/*
 * Stacks three samples 8 dp apart: an OsSecondaryButton with a leading icon, an OsButton with a
 * trailing icon, and an OsBottomButtonSection filled by ButtonLambda23. ButtonLambda26 wraps it in
 * OsSurface.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ButtonLambda25: @Composable (() -> Unit) = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OsSecondaryButton(
            contentDescription = "Secondary button",
            leadingIcon = { ButtonComponentsLambda1.instance() },
            onClick = {}
        )
        OsButton(
            trailingIcon = { ButtonComponentsLambda12.instance() },
            contentDescription = "Destructive button",
            onClick = {}
        )
        // The RowScope lambda is passed as it is, without being wrapped in a new lambda.
        OsBottomButtonSection(
            button = ButtonLambda23
        )
    }
}
