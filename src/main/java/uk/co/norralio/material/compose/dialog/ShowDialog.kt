package uk.co.norralio.material.compose.dialog

import androidx.compose.runtime.Composable

/** Shows this dialog with [OsAlertDialog] while there is one; nothing when it is null. */
@Composable
fun AlertDialog?.ShowDialog(
    onPositiveBtnClick: (AlertDialog) -> Unit,
    onNegativeBtnClick: (AlertDialog) -> Unit,
    onDismiss: (AlertDialog) -> Unit,
) {
    this?.let { OsAlertDialog(it, onPositiveBtnClick, onNegativeBtnClick, onDismiss) }
}
