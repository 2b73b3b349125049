package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// START OF LambdaSingleton-ButtonLambda9
internal val ButtonLambda9: @Composable RowScope.() -> Unit = {
    OsSecondaryButton(
        onClick = ButtonLambda17_1_1,
        modifier = Modifier.weight(1f),
        text = "Secondary",
        leadingIcon = ButtonLambda7,
        trailingIcon = ButtonLambda8,
    )
}
// END OF LambdaSingleton-ButtonLambda9
