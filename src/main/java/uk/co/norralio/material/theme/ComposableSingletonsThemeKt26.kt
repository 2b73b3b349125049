package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** The material (2) buttons in a row: contained, outlined and text. The class holds no state, so one shared instance serves every caller. */
internal object ComposableSingletonsThemeKt26 {
    val INSTANCE: @Composable RowScope.() -> Unit = {
        Button(onClick = ComposableSingletonsThemeKtLambda32_1_1(), content = buttonContent)
        OutlinedButton(onClick = ComposableSingletonsThemeKtLambda32_1_2(), content = outlinedButtonContent)
        TextButton(onClick = ComposableSingletonsThemeKtLambda32_1_3(), content = textButtonContent)
    }
}
