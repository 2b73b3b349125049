package uk.co.norralio.material.compose.dialog

import androidx.compose.runtime.Composable

/** Shows [dialog] while there is one (OsAlertDialog); each of its buttons and its dismissal calls back. */
@Composable
fun DialogComponent(
    dialog: AlertDialog?,
    onPositiveClick: (AlertDialog) -> Unit,
    onNegativeClick: (AlertDialog) -> Unit,
    onDismiss: (AlertDialog) -> Unit,
) {
    dialog?.let { OsAlertDialog(it, onPositiveClick, onNegativeClick, onDismiss) }
}
