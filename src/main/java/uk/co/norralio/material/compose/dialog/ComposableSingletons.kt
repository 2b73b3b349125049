/*
 * Holds ready-made composable lambdas that draw an "Incorrect password" alert in two layouts: a
 * vertical one with full-width stacked buttons and a horizontal one that splits a row between two
 * buttons. Each dialog lambda hands the matching buttons lambda to the dialog as its buttons slot.
 * Because these are object vals, each lambda is created once and the same instance is shared by
 * every caller.
 */
package uk.co.norralio.material.compose.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton

internal object ComposableSingletons {

    @Suppress("ClassName")
    internal object DialogComponentsKt {
        /**
         * The ColumnScope receiver lets the vertical dialog lay these buttons out in its column,
         * and fillMaxWidth stretches each button across it; both click handlers are empty, so
         * tapping does nothing.
         */
        val verticalAlertDialogButtonsLambda: @Composable ColumnScope.() -> Unit =
                @Composable {
                    OsButton(
                            text = "Try again",
                            modifier = Modifier.fillMaxWidth()
                    ) { }
                    OsTextButton(
                            text = "Reset password",
                            modifier = Modifier.fillMaxWidth()
                    ) { }
                }

        val incorrectPasswordDialogLambda: @Composable () -> Unit =
                @Composable {
                    // The buttons argument passes the stored lambda itself, so the dialog decides
                    // where and when the buttons are composed.
                    OsVerticalAlertDialog(
                            title = "Incorrect password",
                            text = "Try again or reset password",
                            buttons = verticalAlertDialogButtonsLambda
                    )
                }

        /**
         * The RowScope receiver is what makes Modifier.weight available; giving both buttons a
         * weight of 1f gives each half of the row's width.
         */
        val horizontalAlertDialogButtonsLambda: @Composable RowScope.() -> Unit =
                @Composable {
                    OsButton(
                            modifier = Modifier.weight(1f),
                            text = "Ok"
                    ) { }
                    OsTextButton(
                            modifier = Modifier.weight(1f),
                            text = "Reset"
                    ) { }
                }

        val incorrectPasswordDialogAltLambda: @Composable () -> Unit =
                @Composable {
                    OsHorizontalAlertDialog(
                            title = "Incorrect password",
                            text = "Try again or reset password",
                            buttons = horizontalAlertDialogButtonsLambda
                    )
                }
    }
}
